package cn.quadavan.customer.intercity2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import server.StandInServer;

/** The stand-in server and a signed-in user for the intercity screens' tests. */
public abstract class I2ActTesting {
    protected StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.login("u1", "13812345678", "i2-token", true);
        cn.quadavan.customer.common.Constants.newToken = "i2-token"; // the seed's token of u1, as LoginActivity keeps it
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Intent intent(Class<? extends Activity> cls) {
        return new Intent(ApplicationProvider.getApplicationContext(), cls);
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent it) {
        return Robolectric.buildActivity(cls, it).setup().get();
    }

    /** A tap a second after the last one, which the screens' double-tap guard lets through. */
    protected static void tap(View v) throws InterruptedException {
        Thread.sleep(1100);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
