package cn.quadavan.customer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFragment;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.home.OrdersFragment;
import cn.quadavan.customer.util.ButtonUtils;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The stand-in server (user 601 of seed_account.json), typing and tapping for the account screens. */
public final class AccountTesting {
    public static StandInServer server;

    private AccountTesting() {
    }

    public static MyApplication start(boolean signedIn) {
        server = StandInServer.start();
        MyApplication app = ApplicationProvider.getApplicationContext();
        if (signedIn) {
            app.login("601", "13900006001", "account-token", true);
            // The intercity services' token, as LoginActivity keeps it after signing in.
            cn.quadavan.customer.common.Constants.newToken = "account-token";
        }
        return app;
    }

    public static JsonObject user(String field, String value) {
        return server.store.find("users", field, value);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** A tap the double-tap guard lets through (as after its interval). */
    public static void tap(Activity a, int id) {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        a.findViewById(id).performClick();
    }

    /** Waits, letting the main looper's clock run (layout frames, delayed posts). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The functions screen as the start screen opens it, then the order tab of its long-distance
     * orders as a refund or order screen sends it there (a new intent), once tabName's orders are in.
     */
    public static OrdersFragment orders(MyApplication app, String tabName, int count) {
        ActivityController<NavFunctionsActivity> c = Robolectric.buildActivity(NavFunctionsActivity.class,
                new Intent(app, NavFunctionsActivity.class)).setup();
        NavFragment nav = (NavFragment) c.get().getSupportFragmentManager().findFragmentByTag("导航");
        await(() -> nav.fragments.size() == 4 && nav.fragments.get(2).getView() != null);
        c.newIntent(new Intent(app, NavFunctionsActivity.class).putExtra("navName", "订单")
                .putExtra("tabName", tabName).putExtra("tabType", "长途网约车").putExtra("isNeedRefresh", true));
        OrdersFragment of = (OrdersFragment) nav.fragments.get(2);
        await(() -> of.rvAdapter.getItemCount() == count);
        return of;
    }

    /** The next screen of that class the program starts (skipping others), waiting for it. */
    public static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent it;
            while ((it = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
                if (it.getComponent() != null && screen.getName().equals(it.getComponent().getClassName())) found[0] = it;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The text of the latest dialog's content, or "". */
    public static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(cn.quadavan.customer.R.id.tvContent);
        return tv == null ? "" : tv.getText().toString();
    }

    /** Confirms the shown dialog that asks content (its btnConfirm). */
    public static void confirm(String content) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            TextView tv = d.findViewById(cn.quadavan.customer.R.id.tvContent);
            if (d.isShowing() && tv != null && content.equals(tv.getText().toString())) {
                d.findViewById(cn.quadavan.customer.R.id.btnConfirm).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog " + content);
    }
}
