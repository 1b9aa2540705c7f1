/*
 * Tests RegisterActivity against the fake server, which is started before each test and stopped
 * after it. sendCode types the mobile number, requests a code, waits for the send toast and
 * returns the code the server stored for that number. One test registers with that code and checks
 * the new user and the app's login. The other sends a different code and checks that no user is
 * created.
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
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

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

/** Registering from the login screen: an SMS code, then the new user is logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RegisterActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(false);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The register screen with the code sent to mobile (the code the server keeps). */
    static String sendCode(RegisterActivity a, String mobile) {
        type(a, R.id.etCMobile, mobile);
        tap(a, R.id.btnCVCode);
        await(() -> "验证码已发出".equals(ShadowToast.getTextOfLatestToast()));
        // The code is looked up by mobile in the server's smsCodes store, so the test gets the
        // right value without any SMS.
        JsonObject code = server.store.find("smsCodes", "mobile", mobile);
        return code.get("code").getAsString();
    }

    @Test
    public void registerLogsTheNewUserIn() {
        RegisterActivity a = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        String code = sendCode(a, "13700001234");
        // Right after a send, the code button is disabled and shows a resend countdown instead of
        // its label.
        assertFalse(a.findViewById(R.id.btnCVCode).isEnabled());
        assertEquals("59秒后可重发", ((TextView) a.findViewById(R.id.btnCVCode)).getText().toString());
        type(a, R.id.etCPwd, "newpass88");
        type(a, R.id.etCVCode, code);
        tap(a, R.id.btnCRegister);

        assertEquals(NavFunctionsActivity.class.getName(), next(a).getComponent().getClassName());
        JsonObject u = OldAppTesting.user("mobile", "13700001234");
        // The new user is stored with the getSubmitPwd form of the typed password, and the user's
        // id and token become the app's login.
        assertEquals(MyHelper.getSubmitPwd("newpass88"), u.get("password_md5").getAsString());
        assertEquals(u.get("id").getAsString(), app.getUserId_2());
        assertEquals(u.get("token").getAsString(), app.getToken());
    }

    @Test
    public void wrongCodeRegistersNobody() {
        RegisterActivity a = open(RegisterActivity.class, new Intent(app, RegisterActivity.class));
        String code = sendCode(a, "13700005678");
        type(a, R.id.etCPwd, "newpass88");
        // Picks whichever of two fixed codes differs from the real one, so the code is wrong
        // whatever the server generated; for example, a stored 000000 gets 111111.
        type(a, R.id.etCVCode, code.equals("000000") ? "111111" : "000000");
        tap(a, R.id.btnCRegister);

        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // No user record exists for the number, and the register button is back to its idle text 注
        // 册.
        assertNull(OldAppTesting.user("mobile", "13700005678"));
        assertEquals("注 册", ((TextView) a.findViewById(R.id.btnCRegister)).getText().toString());
    }
}
