// Stand-in for the GDT ad SDK's settings (not served): no ad service here, so they change nothing.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setChannel(int channel) {
    }

    public static void setEnableMediationTool(boolean enable) {
    }
}
