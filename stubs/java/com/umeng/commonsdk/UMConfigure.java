// Stand-in for Umeng's analytics SDK: the served com.umeng.umsdk:common fails bytecode
// verification under Robolectric, and analytics reports go to no server here, so starting it
// does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
