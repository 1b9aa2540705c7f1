/*
 * Sets up paid express order 8003 in the server store, then opens the refund screen the way the
 * order presenter does. It checks the refund either as submitted or as shown in the fee formula.
 * The server starts once per class, and the order user signs in before each test. Both tests edit
 * the same stored order and user, so refund resets the status, start time and member flag on every
 * call instead of relying on the order the tests run in.
 */
package cn.quadavan.customer.ui.intercity.express;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.order.presenter.OrderPresenter;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The express refund: terms from the server, the fee formula, and the submitted refund. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExpressRefundActivityTest {

    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        OldAppTesting.signInOrderUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    /** The refund screen as the order presenter opens it for paid express order 8003. */
    private static ExpressRefundActivity refund(long hoursLeft, String vip) {
        // Writes status "5", a start time in Unix seconds, and user 710's vip flag; then
        // OrderPresenter.goToRefund starts the screen from a bare activity, and the intent it
        // started is opened.
        JsonObject order = OldAppTesting.order("8003");
        order.addProperty("status", "5");
        // Example: hoursLeft 5 gives now + 18000 + 60 seconds; the extra minute keeps the time
        // left just above the whole number of hours.
        order.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 + hoursLeft * 3600 + 60));
        OldAppTesting.server.store.find("users", "id", "710").addProperty("vip", vip);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> item = new HashMap<>();
        item.put("order_type", "2");
        item.put("id", "8003");
        new OrderPresenter(from).goToRefund(item);
        return open(ExpressRefundActivity.class, next(from));
    }

    @Test
    public void confirmedRefundReachesTheServerAndOpensTheRefundRecords() {
        ExpressRefundActivity a = refund(48, "0");
        OldAppTesting.tap(a.findViewById(R.id.tvConfirmRefund));
        OldAppTesting.confirm();
        // Order 8003's status turning "-1" is awaited as the server's record of the refund,
        // followed by a result dialog showing the whole 36.00 for a non-member 48 hours ahead.
        await(() -> "-1".equals(OldAppTesting.order("8003").get("status").getAsString()));
        await(() -> OldAppTesting.dialogText().contains("36.00"));
        OldAppTesting.cancel();
        // Cancelling the result dialog starts the refund records list in the same tab type the
        // order list uses.
        Intent records = next(a);
        assertEquals("退款记录", records.getStringExtra("tabName"));
        assertEquals("长途网约车", records.getStringExtra("tabType"));
    }

    @Test
    public void memberWithinADayPaysHalfOfTheTwentyPercentFee() {
        ExpressRefundActivity a = refund(5, "1");
        OldAppTesting.tap(a.findViewById(R.id.tvDetail));
        Dialog dlg = ShadowDialog.getLatestDialog();
        // Worked: 36.00 × 0.2 = 7.20, halved for a member to 3.60, so the refund is 36.00 − 3.60 =
        // 32.40.
        assertEquals("36.00 * 0.2 * 0.5 = 3.60", ((TextView) dlg.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("32.40", a.detailMap.get("actual_refund_fee"));
    }
}
