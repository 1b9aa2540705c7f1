/*
 * Tests LoginActivity against the fake server, which is started before each test and stopped after
 * it. The helper agreed opens the screen, ticks the agreement box and types the credentials, and
 * the tests submit with a tap. The checks cover the stored user id and tokens, buttons held
 * disabled until the agreement is accepted, a short password refused without a call, and a server
 * rejection shown as a toast.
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
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.util.SpUtils;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The login screen the older start screen opens when nobody is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LoginActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns a fresh screen with the agreement checked and both fields filled, without tapping
     * login, so the caller decides when to submit.
     */
    private LoginActivity agreed(String mobile, String pwd) {
        LoginActivity a = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((CheckBox) a.findViewById(R.id.cbAgree)).setChecked(true);
        type(a, R.id.etCMobile, mobile);
        type(a, R.id.etCPwd, pwd);
        return a;
    }

    @Test
    public void loginStoresTheUserAndOpensTheFunctionsScreen() {
        LoginActivity a = agreed("13900006001", "abc12345");
        tap(a, R.id.tvLogin);
        assertEquals(NavFunctionsActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("601", app.getUserId_2());
        assertEquals(OldAppTesting.user("id", "601").get("token").getAsString(), app.getToken());
        // Besides the app token, login saves an intercity token under intercityToken in SpUtils
        // and fills Constants.newToken.
        assertEquals("ict-u601", SpUtils.get(a, "intercityToken", ""));
        assertFalse(Constants.newToken.isEmpty());
    }

    @Test
    public void loginWaitsForTheAgreement() {
        LoginActivity a = open(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Both login and register start disabled; a click on tvAgree alone is enough to enable
        // login.
        assertFalse(a.findViewById(R.id.tvLogin).isEnabled());
        assertFalse(a.findViewById(R.id.btnCReg).isEnabled());
        a.findViewById(R.id.tvAgree).performClick();
        assertTrue(a.findViewById(R.id.tvLogin).isEnabled());
    }

    @Test
    public void shortPasswordIsRefusedBeforeAnyCall() {
        long calls = loginCalls();
        // The spaces show that the length check uses the trimmed text: nine characters as typed,
        // but only seven once trimmed, so the password is refused.
        LoginActivity a = agreed("13900006001", " 1234567 ");
        tap(a, R.id.tvLogin);
        assertEquals("密码不能少于8位", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any request, so the count of login calls is unchanged.
        assertEquals(calls, loginCalls());
    }

    private static long loginCalls() {
        // Counts the requests the fake server has received whose methodName parameter is login.
        return server.received.stream().filter(r -> "login".equals(r.param("methodName"))).count();
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity a = agreed("13900006001", "wrong-pass");
        tap(a, R.id.tvLogin);
        await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the rejection the login button is enabled again, so the user can retry.
        assertTrue(a.findViewById(R.id.tvLogin).isEnabled());
    }
}
