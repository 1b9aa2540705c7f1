/*
 * Opens SettingActivity, with the server started by OldAppTesting.start(true) before each test,
 * and checks its two exits. One is logout, confirmed in a dialog; the other is account deletion
 * through DeleAccountActivity, confirmed likewise. Both must open LoginActivity and leave the
 * application's login expired. Deletion must also remove user 601 from the server's store; since
 * each test gets its own server, the user is there again for the next test.
 */
package cn.quadavan.customer.ui.mine;

import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.account.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings of the "mine" page: version, logout and deleting the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SettingActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() {
        SettingActivity a = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        assertEquals("1.0", ((TextView) a.findViewById(R.id.tvVersion)).getText().toString());
        tap(a, R.id.btnLogout);
        // confirm answers the dialog that has the given text; the login screen is only expected
        // after that.
        OldAppTesting.confirm("确定退出登录?");
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(app.isLoginExpired());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deletingTheAccountRemovesItOnTheServer() {
        // Order 8602 gets status -1 in the store before the screen opens, and the deletion below
        // runs against that state.
        server.store.find("oldOrders", "id", "8602").addProperty("status", "-1");
        SettingActivity s = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        tap(s, R.id.delete_account);
        DeleAccountActivity a = open(DeleAccountActivity.class, next(s));
        tap(a, R.id.tvDeleteAccount);
        OldAppTesting.confirm("删除后账户信息将无法恢复，确定删除账户?");
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        // The user must be gone from the server's store itself, not only signed out in the
        // application.
        assertNull(OldAppTesting.user("id", "601"));
        assertTrue(app.isLoginExpired());
    }
}
