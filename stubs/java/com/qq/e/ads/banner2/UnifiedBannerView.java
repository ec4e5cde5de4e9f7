// Stand-in for the GDT banner view (not served): the app declares one but never shows it.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
}
