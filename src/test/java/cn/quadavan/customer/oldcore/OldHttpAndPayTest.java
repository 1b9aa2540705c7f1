/*
 * Drives HttpTask against a StandInServer through the index.php entry, and MyApplication.toWxPay
 * through WXPayEntryActivity. Requests are built with app.getReqParams, and replies are gathered
 * into a list by method reference while await polls until they arrive. The pay tests replay the
 * intent that toWxPay starts into a built entry activity, then pass it a PayResp by hand. That way
 * the outcome depends only on the reply given to onResp.
 */
package cn.quadavan.customer.oldcore;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;
import com.selsaza.p.dycom.third.wx.IPayProc;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** HttpTask's calls to the older index.php entry, and WeChat pay, which answers unpaid here. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OldHttpAndPayTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void postReachesTheServerAndItsDataComesBack() throws Exception {
        MyApplication app = ApplicationProvider.getApplicationContext();
        // The two arguments become request parameters; the assertion below expects op=city_list
        // and user_type 3 on a POST.
        Map<String, String> ps = app.getReqParams("api_customer_city", "city_list");
        List<JsonObject> replies = new ArrayList<>();

        HttpTask.launchPost(ps, replies::add);

        await(() -> !replies.isEmpty());
        // Reads data[0].city_name from the reply, so the server's city list is expected to begin
        // with that city.
        assertEquals("昆明市", replies.get(0).getAsJsonArray("data").get(0).getAsJsonObject().get("city_name").getAsString());
        assertTrue(server.requests("/freeRead/app/index.php").stream()
                .anyMatch(r -> "city_list".equals(r.param("op")) && "POST".equals(r.method) && "3".equals(r.param("user_type"))));
    }

    @Test
    public void expiredLoginIsShownAndSendsToLogin() throws Exception {
        // Signs in with a token the server does not hold, so the call is answered as an expired
        // login.
        MyApplication app = OldAppTesting.signIn("nobody", "13900000003", "bad-token");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<JsonObject> replies = new ArrayList<>();

        // This overload takes the page as context, and the expired reply starts LoginActivity from
        // that page.
        HttpTask.launchPost(page, app.getReqParams("api_customer_login", "get_customer"), replies::add);

        // peek leaves the intent in place, so getNextStartedActivity below still returns it.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        // For an expired login the callback is never called, so the list stays empty.
        assertTrue(replies.isEmpty());
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaidUntilTheUserCancels() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        List<String> outcome = new ArrayList<>();
        IPayProc payer = new IPayProc() {
            public void paySuccess(String orderId) { outcome.add("paid"); }
            public void payFail(String msg) { outcome.add(msg); }
            public void payCancel() { outcome.add("cancel"); }
        };
        Activity payPage = Robolectric.buildActivity(Activity.class).setup().get();
        // The pay JSON carries only four fields, and the entry is still expected to open and wait.
        app.toWxPay(payPage, payer, "{\"appid\":\"wx1\",\"partnerid\":\"p1\",\"prepayid\":\"pre1\",\"sign\":\"s\"}");
        Intent opened = shadowOf(payPage).getNextStartedActivity();

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, opened).setup().get();
        // Right after setup nothing has called back and the entry stays open, so the order stays
        // unpaid until a reply comes.
        assertTrue(outcome.isEmpty());
        assertFalse(entry.isFinishing());

        PayResp resp = new PayResp();
        // A user cancel is expected to reach only payCancel and then finish the entry.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);

        assertEquals("[cancel]", outcome.toString());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void payEntryWithoutPayParametersCloses() {
        // Built with no intent data, the entry has nothing to pay and finishes during setup.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
    }
}
