package com.galtefen.basemoudle.util;

import android.util.Log;

/**
 * Sends error-level messages to logcat under the fixed tag LOG.
 */
public class LOG {
    private static final String TAG = "LOG";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
