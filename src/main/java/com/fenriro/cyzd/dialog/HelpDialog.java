/*
 * Shows a non-cancelable dialog with a text message and two buttons, each of which only dismisses
 * it. showDialog builds the dialog, inflates help_dialog, fills tv_text, wires both buttons, sets
 * the content view and shows it. The first show runs onCreate, which centers the window and sets
 * its width to 85% of the screen width.
 */
package com.fenriro.cyzd.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenriro.cyzd.R;

public class HelpDialog extends Dialog {

    /**
     * Kept so onCreate can read the display metrics of the hosting activity.
     */
    Activity mActivity;

    public HelpDialog(Activity context) {
        super(context, R.style.dialog_no_anim);
        this.mActivity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindowParams();
    }

    private void initWindowParams() {
        Window window = getWindow();
        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: a 1080-pixel-wide screen gives a dialog width of 918 pixels, and the cast
        // truncates any fraction.
        params.width = (int) (displayWidth * 0.85);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    public static void showDialog(Activity activity, String text) {
        HelpDialog dialog = new HelpDialog(activity);
        // Back presses and outside touches do not close it, so the buttons are the only way out.
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.help_dialog, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        View cancel = view.findViewById(R.id.cancel);
        View ok = view.findViewById(R.id.ok);

        tv_text.setText(text);

        // The cancel and ok buttons behave the same way, and neither reports which one was
        // pressed.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        // show runs onCreate on first display, so the width is applied only after the content view
        // is set here.
        dialog.show();
    }

}
