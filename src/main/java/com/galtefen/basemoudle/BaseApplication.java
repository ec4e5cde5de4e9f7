package com.galtefen.basemoudle;

import android.app.Application;

import com.galtefen.basemoudle.util.InitSDKUtil;

/**
 * Keeps the running application for code that has no Context at hand, reached the Kotlin way
 * through Companion.getInstance().
 */
public class BaseApplication extends Application {
    public static final Companion Companion = new Companion();
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        InitSDKUtil.initSDK(this);
    }

    public static final class Companion {
        public BaseApplication getInstance() {
            return instance;
        }
    }
}
