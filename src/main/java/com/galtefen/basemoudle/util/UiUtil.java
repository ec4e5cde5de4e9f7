/*
 * Small view and screen helpers. getColor and getScreenWidth use the application held by
 * BaseApplication instead of a passed Context, so they work only after its onCreate has stored the
 * instance.
 */
package com.galtefen.basemoudle.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.galtefen.basemoudle.BaseApplication;

public class UiUtil {

    public static int getColor(int colorId) {
        return ContextCompat.getColor(BaseApplication.Companion.getInstance(), colorId);
    }

    public static int getScreenWidth() {
        return BaseApplication.Companion.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static View inflate(Context context, int layoutId) {
        // With no parent given, the root's layout parameters from the file are dropped until the
        // view is added to a parent.
        return View.inflate(context, layoutId, null);
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideEdit(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, so the keyboard closes whichever field
        // has focus. The 0 means no extra flags.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
