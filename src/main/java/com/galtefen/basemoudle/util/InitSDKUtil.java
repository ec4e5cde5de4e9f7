/*
 * Starts the analytics and advertising SDKs in a fixed order. initSDK pre-initializes and then
 * initializes UMConfigure, sets the MobclickAgent page-collection mode, and then calls initGDT
 * followed by TTAdManagerHolder.init. initGDT configures GDTADManager and GlobalSetting. It then
 * eagerly loads the activity classes that declare a particular set of metadata keys.
 */
package com.galtefen.basemoudle.util;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.galtefen.basemoudle.adutil.csj.TTAdManagerHolder;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 初始化SDK工具类
 */
public class InitSDKUtil {


    /**
     * 初始化SDK，如果需要其它SDK在这里添加即可
     */
    public static void initSDK(Context context) {
        // 预初始化
        UMConfigure.preInit(context,"YOUR_UMENG_APP_KEY","Umeng");
        // 初始化
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        // 设置页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        // A missing package entry is caught inside initGDT, so TTAdManagerHolder.init still runs
        // after it.
        initGDT(context);
        TTAdManagerHolder.init(context);
    }

    public static void initGDT(Context context) {
        try {
            // 初始化SDK
            GDTADManager.getInstance().initWith(context, "YOUR_GDT_APP_ID");
            // 配置渠道号
            GlobalSetting.setChannel(1);
            GlobalSetting.setEnableMediationTool(true);
            // GET_META_DATA is needed here; without it each ActivityInfo.metaData would be null
            // and no activity would pass the filter below.
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA);
            if (pkgInfo.activities != null) {
                // 预加载带有广告元数据的Activity类
                for (ActivityInfo a : pkgInfo.activities) {
                    Bundle meta = a.metaData;
                    // Only activities whose metadata holds all three keys, id, content and action,
                    // are loaded.
                    if (meta != null && meta.containsKey("id") && meta.containsKey("content")
                            && meta.containsKey("action")) {
                        Log.e("gdt",a.name);
                        try {
                            // Class.forName loads and initializes the class. A
                            // ClassNotFoundException is ignored, so one missing class does not
                            // stop the loop.
                            Class.forName(a.name);
                        } catch (ClassNotFoundException e) {
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
