/*
 * Drives the forgotten-password flow against the fake server kept in OldAppTesting, which is
 * started before each test and stopped after it. The first test requests an SMS code and reads
 * that code back from the server's smsCodes store. It then moves to RepwdActivity and checks the
 * user record and the app token at each step. The second test checks that two different passwords
 * are refused on the device.
 */
package cn.quadavan.customer.ui.account;

import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.type;
import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.common.MyHelper;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password: the SMS code gives a temporary token, the reset screen sets the new password. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ForgotActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void codeThenNewPasswordLogsIn() {
        ForgotActivity f = open(ForgotActivity.class, new Intent(app, ForgotActivity.class));
        type(f, R.id.etCMobile, "13900006001");
        tap(f, R.id.btnCVCode);
        // Sending the code is asynchronous, so the test polls for the send toast before it reads
        // the stored code.
        await(() -> "验证码已发出".equals(ShadowToast.getTextOfLatestToast()));
        type(f, R.id.etCVCode, server.store.find("smsCodes", "mobile", "13900006001").get("code").getAsString());
        tap(f, R.id.btnCForgot);
        Intent repwd = next(f);
        assertEquals(RepwdActivity.class.getName(), repwd.getComponent().getClassName());
        JsonObject u = OldAppTesting.user("id", "601");
        // Between the two screens the app's token is the user's temp_token, not the regular login
        // token.
        assertEquals(u.get("temp_token").getAsString(), app.getToken());

        RepwdActivity r = open(RepwdActivity.class, repwd);
        type(r, R.id.etCPwd, "fresh-pass-1");
        type(r, R.id.etCRePwd, "fresh-pass-1");
        tap(r, R.id.btnCRepwd);
        assertEquals(NavFunctionsActivity.class.getName(), next(r).getComponent().getClassName());
        // The server keeps the password in the MyHelper.getSubmitPwd form of the typed text, so
        // the expected value is built the same way.
        assertEquals(MyHelper.getSubmitPwd("fresh-pass-1"), u.get("password_md5").getAsString());
        // Setting the new password removes temp_token from the user, and the app switches to the
        // user's regular token and id.
        assertFalse(u.has("temp_token"));
        assertEquals(u.get("token").getAsString(), app.getToken());
        assertEquals("601", app.getUserId_2());
    }

    @Test
    public void differentPasswordsAreRefused() {
        RepwdActivity r = open(RepwdActivity.class, new Intent(app, RepwdActivity.class));
        type(r, R.id.etCPwd, "fresh-pass-1");
        type(r, R.id.etCRePwd, "fresh-pass-2");
        // Counts earlier repwd requests first, so the check after the tap compares two counts
        // instead of assuming zero.
        long calls = repwdCalls();
        tap(r, R.id.btnCRepwd);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(calls, repwdCalls());
    }

    private static long repwdCalls() {
        // Counts the requests the fake server has received whose op parameter is repwd.
        return server.received.stream().filter(q -> "repwd".equals(q.param("op"))).count();
    }
}
