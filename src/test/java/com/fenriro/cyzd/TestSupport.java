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

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.ApiStubServer;

/**
 * Helpers of the tests: waiting for work of other threads, dialogs, views by text, open files,
 * the stand-in API server and servers of a test's own.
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

    /**
     * Waits, running the main looper, until no thread declared inside owner is alive.
     */
    public static void waitForThreadsOf(Class<?> owner) {
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getClass().getEnclosingClass() == owner));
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

    /**
     * How many open files of this process have this name.
     */
    public static long openFiles(String name) throws IOException {
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            return fds.filter(fd -> {
                try {
                    return Files.readSymbolicLink(fd).toString().endsWith(name);
                } catch (IOException e) {
                    return false;
                }
            }).count();
        }
    }

    /**
     * Points the app at a server of the test's own that answers every path with handler.
     */
    public static void serve(HttpHandler handler) throws IOException {
        HttpServer own = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        own.createContext("/", handler);
        own.setExecutor(Executors.newCachedThreadPool());
        own.start();
        System.setProperty(ApiHost.PROPERTY, "http://127.0.0.1:" + own.getAddress().getPort());
    }

    /**
     * Sends body as the reply to exchange.
     */
    public static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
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
