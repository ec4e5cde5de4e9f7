// Stand-in for Umeng's analytics SDK: the served com.umeng.umsdk:common fails bytecode
// verification under Robolectric, and analytics reports go to no server here. It keeps what it is
// configured with.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static boolean initialized;

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        initialized = true;
    }
}
