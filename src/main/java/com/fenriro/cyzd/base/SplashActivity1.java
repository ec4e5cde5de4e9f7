/*
 * Second splash screen, started by the lifecycle tracker after a long background stay, that also
 * leads to MainActivity.
 */
package com.fenriro.cyzd.base;

import com.galtefen.basemoudle.base.BaseSplashActivity;
import com.fenriro.cyzd.activity.MainActivity;

public class SplashActivity1 extends BaseSplashActivity {

    @Override
    public Class getToActivityClass() {
        return MainActivity.class;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
