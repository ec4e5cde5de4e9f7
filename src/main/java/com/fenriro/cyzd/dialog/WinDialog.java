/*
 * Shows a non-cancelable dialog with a title, a message and a single next button. showDialog
 * inflates win_dialog, fills both texts, sets the content view and shows the dialog. The first
 * show runs onCreate, which centers the window at 85% of the screen width. Pressing next calls the
 * caller's OnNextListener and then closes the dialog.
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

public class WinDialog extends Dialog {

    /**
     * Used in onCreate to read the screen width of the hosting activity.
     */
    Activity mActivity;

    public WinDialog(Activity context) {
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
        // Example: a 720-pixel-wide screen gives a dialog width of 612 pixels.
        params.width = (int) (displayWidth * 0.85);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    public static void showDialog(Activity activity, String title, String text, OnNextListener listener) {
        WinDialog dialog = new WinDialog(activity);
        // Back presses and outside touches are ignored, so next is the only way to close it.
        dialog.setCancelable(false);
        View view = View.inflate(activity, R.layout.win_dialog, null);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_title = view.findViewById(R.id.tv_title);
        View next = view.findViewById(R.id.next);


        tv_text.setText(text);
        tv_title.setText(title);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null. It runs before dismiss, so its work starts while
                // the dialog is still on screen.
                listener.onNext();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Callback fired once per press of the next button.
     */
    public interface OnNextListener {
        public void onNext();
    }

}
