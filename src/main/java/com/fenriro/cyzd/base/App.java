/*
 * Application subclass that does its setup only in the main process: it compares the current
 * process name with the package name and returns early for any other process. In the main process
 * it sets the WebView data directory suffix on API 28 and above, initializes LitePal and registers
 * the lifecycle tracker.
 */
package com.fenriro.cyzd.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.galtefen.basemoudle.BaseApplication;

import org.litepal.LitePal;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        String processName = getProcessName(this);
        //比较是否是主进程
        if (!Companion.getInstance().getPackageName().equals(processName)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(processName);
        }
        LitePal.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbackWrapper());
    }


    /**
     * 获取进程号对应的进程名
     * android.os.Process.myPid()
     *
     * @param context 上下文
     * @return 进程名
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Matches the running process whose pid equals this one. It returns null when none
        // matches, which makes onCreate skip setup.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
