// Stand-in for the GDT ad SDK's settings (not served): keeps the values it is given.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    private static int channel;
    private static boolean enableMediationTool;

    public static void setChannel(int value) {
        channel = value;
    }

    public static void setEnableMediationTool(boolean value) {
        enableMediationTool = value;
    }
}
