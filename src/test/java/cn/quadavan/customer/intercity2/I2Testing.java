package cn.quadavan.customer.intercity2;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFragment;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Starts the older app's home as the program does and waits for its calls to the server. */
public final class I2Testing {
    private I2Testing() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** NavFunctionsActivity started as the launcher starts it, for a signed-in user. */
    public static ActivityController<NavFunctionsActivity> home() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.login("u1", "13812345678", "i2-token", true);
        cn.quadavan.customer.common.Constants.newToken = "i2-token"; // the seed's token of u1, as LoginActivity keeps it
        return Robolectric.buildActivity(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)).setup();
    }

    /** The page of the home's NavFragment that is of that class. */
    public static <T extends Fragment> T page(NavFunctionsActivity activity, Class<T> cls) {
        NavFragment nav = (NavFragment) activity.getSupportFragmentManager().findFragmentByTag("导航");
        for (Fragment f : nav.fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no page " + cls);
    }
}
