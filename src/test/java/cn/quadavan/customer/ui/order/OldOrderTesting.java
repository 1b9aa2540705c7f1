package cn.quadavan.customer.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The stand-in server with the old-app user 710 signed in, and waits for the older app's calls. */
public final class OldOrderTesting {
    public static StandInServer server;

    private OldOrderTesting() {
    }

    public static void start() {
        server = StandInServer.start();
    }

    public static MyApplication signIn() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.login("710", "13900007100", "oldorder-token", true);
        return app;
    }

    public static JsonObject order(String id) {
        return server.store.find("oldOrders", "id", id);
    }

    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity starts (waiting for the call that opens it). */
    public static Intent next(Activity from) {
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    private static long lastTap;

    /** A tap on a screen's button, apart from the last one by more than the double-tap guard's second. */
    public static void tap(View v) {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
    }

    /** Confirms the latest confirm dialog (its btnConfirm). */
    public static void confirm() {
        Dialog dlg = ShadowDialog.getLatestDialog();
        dlg.findViewById(R.id.btnConfirm).performClick();
    }
}
