/*
 * Walks the customer login and register screens to MainActivity against a test server started
 * fresh for each test. Login uses a mobile and password the store already knows, then checks that
 * the application holds user 601 and that user's token from the store. Register asks for an SMS
 * code and reads the code the server stored for that mobile. It then checks that the new user's
 * id, looked up by mobile, becomes the application's user id.
 */
package cn.quadavan.customer.ui.mine;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.started;
import static cn.quadavan.customer.OldAppTesting.type;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The first customer screens (opened by CustomerWelcomeActivity): login and register to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CustomerAccountTest {
    private MyApplication app;

    @Before
    public void start() {
        // Started with false; the tests below reach a signed-in state only through the login and
        // register screens themselves.
        app = OldAppTesting.start(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void loginOpensTheMainScreen() {
        CustomerLoginActivity a = open(CustomerLoginActivity.class, new Intent(app, CustomerLoginActivity.class));
        type(a, R.id.etCMobile, "13900006001");
        type(a, R.id.etCPwd, "abc12345");
        a.findViewById(R.id.btnCLogin).performClick();
        started(MainActivity.class);
        assertEquals("601", app.getUserId_2());
        assertEquals(OldAppTesting.user("id", "601").get("token").getAsString(), app.getToken());
    }

    @Test
    public void registerWithTheSmsCodeOpensTheMainScreen() {
        CustomerRegisterActivity a = open(CustomerRegisterActivity.class, new Intent(app, CustomerRegisterActivity.class));
        type(a, R.id.etCMobile, "13700002468");
        a.findViewById(R.id.btnCVCode).performClick();
        // The code is read from the server's store only after the "验证码已发出" toast, so by then the
        // request has reached the server.
        awaitTicking(() -> "验证码已发出".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject code = server.store.find("smsCodes", "mobile", "13700002468");
        type(a, R.id.etCPwd, "oldscreen1");
        type(a, R.id.etCVCode, code.get("code").getAsString());
        a.findViewById(R.id.btnCRegister).performClick();
        started(MainActivity.class);
        assertEquals(OldAppTesting.user("mobile", "13700002468").get("id").getAsString(), app.getUserId_2());
    }
}
