// Stand-in for the ad module's banner manager: no ad service here, so no banner is shown and the
// container stays hidden.
package com.galtefen.basemoudle.adutil.manager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BannerManager {

    public static void showAD(Activity activity, ViewGroup container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
