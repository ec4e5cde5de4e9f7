package com.galtefen.basemoudle.gdt;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

/**
 * The app's confirmation dialogs.
 */
public class UtilDialog {

    /**
     * An empty cancel text leaves the cancel button out; cancelable lets back and outside taps
     * close the dialog without a button.
     */
    public static void showWarningDialog(Activity activity, String cancelText, String okText, String message,
                                         boolean cancelable, final OnDialogOnclikListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(okText, (dialog, which) -> listener.confirm());
        if (!TextUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, (dialog, which) -> listener.cancle());
        }
        builder.show();
    }

    public static void showWarningDialog(Activity activity, String cancelText, String okText, String message,
                                         OnDialogOnclikListener listener) {
        showWarningDialog(activity, cancelText, okText, message, true, listener);
    }

    /**
     * 确定 closes every screen of the app, 取消 stays.
     */
    public static void showExitAppDialog(final Activity activity) {
        showWarningDialog(activity, "取消", "确定", "确定要退出应用吗？", new OnDialogOnclikListener() {
            @Override
            public void confirm() {
                activity.finishAffinity();
            }
        });
    }
}
