// Stand-in for the prompt library (not served): a loading dialog with a spinner and a message.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PromptDialog {
    private final Activity activity;
    private Dialog dialog;
    private TextView text;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    public void showLoading(String msg) {
        if (dialog == null) {
            LinearLayout content = new LinearLayout(activity);
            content.setGravity(Gravity.CENTER);
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            content.setPadding(pad, pad, pad, pad);
            content.addView(new ProgressBar(activity));
            text = new TextView(activity);
            text.setPadding(pad, 0, 0, 0);
            content.addView(text);
            dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(content);
        }
        text.setText(msg);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
