// Stand-in for the CSJ ad SDK holder: no ad service here, so starting it does nothing.
package com.galtefen.basemoudle.adutil.csj;

import android.content.Context;

public class TTAdManagerHolder {

    public static void init(Context context) {
    }
}
