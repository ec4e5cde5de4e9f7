// Stand-in for Umeng's analytics SDK (see UMConfigure): no pages are collected here.
package com.umeng.analytics;

public class MobclickAgent {

    public static void setPageCollectionMode(PageMode mode) {
    }

    public enum PageMode {
        LEGACY_AUTO
    }
}
