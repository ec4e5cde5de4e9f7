package com.galtefen.basemoudle.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screens draw their own title bars; the status bar above them takes the title bar's colour.
 */
public class Titlebar {
    public static final int TITLE_BAR_COLOR = Color.parseColor("#2D2220");

    public static void initTitleBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(TITLE_BAR_COLOR);
    }
}
