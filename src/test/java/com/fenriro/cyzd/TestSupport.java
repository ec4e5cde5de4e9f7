package com.fenriro.cyzd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtefen.basemoudle.util.ApiHost;

import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/**
 * Helpers of the tests: waiting for work of other threads, dialogs, views by text, and the
 * stand-in API server.
 */
public class TestSupport {

    /**
     * Runs the main looper until condition holds, for up to ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /**
     * Presses the button of the showing alert (AlertDialog.BUTTON_POSITIVE / BUTTON_NEGATIVE).
     */
    public static void press(int button) {
        latestAlert().getButton(button).performClick();
        idle();
    }

    public static String alertMessage() {
        AlertDialog dialog = latestAlert();
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The shown TextView under root whose text is text, or null.
     */
    public static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static ApiStubServer server;

    /**
     * Starts the stand-in API server once and points the app at it.
     */
    public static synchronized void startServer() throws Exception {
        if (server == null) {
            server = ApiStubServer.start(0);
        }
        System.setProperty(ApiHost.PROPERTY, server.host());
    }
}
