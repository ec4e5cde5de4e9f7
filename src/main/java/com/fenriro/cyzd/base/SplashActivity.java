/*
 * Splash screen whose base class is given MainActivity as the activity to open next.
 */
package com.fenriro.cyzd.base;

import com.galtefen.basemoudle.base.BaseSplashActivity;
import com.fenriro.cyzd.activity.MainActivity;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public Class getToActivityClass() {
        return MainActivity.class;
    }

}
