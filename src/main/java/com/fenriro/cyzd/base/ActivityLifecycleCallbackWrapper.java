/*
 * Tracks whether any activity of the app is started by counting onActivityStarted against
 * onActivityStopped. When the count falls to zero it records the time, marks the app stopped and
 * stops MusicServer. When an activity starts again after a background stay longer than the
 * configured limit, it opens SplashActivity1 again.
 */
package com.fenriro.cyzd.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.galtefen.basemoudle.util.SPUtil;
import com.fenriro.cyzd.service.MusicServer;

public class ActivityLifecycleCallbackWrapper implements Application.ActivityLifecycleCallbacks {
    /**
     *  标签
     */
    private static final String TAG = "LifecycleCallback";
    /**
     * 前后台状态
     */
    private boolean isForeground;
    /**
     * 应用前后台状态切换的计数，标准的activity生命周期切换计数就会一一对应了
     */
    private int count;

    /**
     * Time the last activity stopped. It stays 0 until the app first goes to the background, so a
     * cold start never triggers the splash.
     */
    long currentTimeMillis = 0;
    // true表示处于停止状态
    public static boolean isStop=false;
    /**
     * 应用在前台还是后台
     */
    public boolean isForeground() {
        return isForeground;
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * 从后台返回且停留时间超过设定值时，重新显示启动页
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Limit in milliseconds from SPUtil, 10000 by default; for example, stopped at t=0 and
        // started at t=12000 gives 12000 > 10000, so the splash is shown with from=1.
        int onPauseTime = (int) SPUtil.get("SP_ONPAUSETIME", 10000);
        if (count == 0 && currentTimeMillis > 0 && (System.currentTimeMillis() - currentTimeMillis) > onPauseTime) {
            Intent intent=new Intent(activity, SplashActivity1.class);
            intent.putExtra("from",1);
            activity.startActivity(intent);
        }
        ++count;
        isForeground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    /**
     * 所有 Activity 都停止时记录进入后台的时间并停止音乐服务
     */
    @Override
    public void onActivityStopped(Activity activity) {
        --count;
        if (count == 0) {
            currentTimeMillis = System.currentTimeMillis();
            isStop =true;
            isForeground = false;
            Intent intent = new Intent(activity, MusicServer.class);
            activity.stopService(intent);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
