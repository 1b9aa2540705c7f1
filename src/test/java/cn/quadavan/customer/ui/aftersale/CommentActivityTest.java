/*
 * Tests CommentActivity as it is reached from the old order list. commentOf loads the 已支付 tab,
 * clicks one row's comment action and opens the intent that click started. One test sets scores, a
 * label and text, confirms, then checks the stored orderComments record and the order's new
 * status. The other test checks the 100-character limit on the outer comment box.
 */
package cn.quadavan.customer.ui.aftersale;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.text;
import static cn.quadavan.customer.OldAppTesting.type;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.OrdersFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Rating both drivers of a finished trip, opened from the old order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommentActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    private CommentActivity commentOf(int position) {
        // Expects two rows on the 已支付 tab. The last argument of onItemClick chooses which screen
        // the click starts: 2 here, and 3 for the refund screen in RefundActivityTest.
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 2);
        of.onItemClick(of.requireView(), of.rvAdapter.getItem(position), 2);
        Intent it = OldAppTesting.started(CommentActivity.class);
        // Row 1 is order IC8601, and its number is passed as the order_no extra.
        assertEquals("IC8601", it.getStringExtra("order_no"));
        return open(CommentActivity.class, it);
    }

    @Test
    public void scoresLabelsAndTextReachTheServer() {
        CommentActivity a = commentOf(1);
        assertEquals("评价", text(a, R.id.tvTopTitle));
        ViewGroup outer = a.findViewById(R.id.wllOuterSatisfaction);
        assertEquals(2, outer.getChildCount());
        // Tapping iv1 sets the zt driver's score, stored as 2, and fills the outer panel with that
        // score's labels; the first label, 车内异味, is picked and saved as id 201.
        tap(a, R.id.iv1);
        assertEquals("车内异味", ((TextView) outer.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        outer.getChildAt(0).performClick();
        type(a, R.id.etOtherComment, "整体不错");
        tap(a, R.id.tvComment);
        OldAppTesting.confirm("是否确定提交评价？");
        // The submit finishes asynchronously, so the test waits until the activity is finishing
        // before checking its result.
        awaitTicking(a::isFinishing);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
        JsonObject c = server.store.find("orderComments", "order_no", "IC8601");
        assertEquals("2", c.get("zt_driver_score").getAsString());
        assertEquals("201", c.get("zt_driver_label_ids").getAsString());
        // The km driver is never touched in the test, so it is sent with score 4 and an empty
        // label list.
        assertEquals("4", c.get("km_driver_score").getAsString());
        assertEquals("", c.get("km_driver_label_ids").getAsString());
        assertEquals("整体不错", c.get("other_comment_content").getAsString());
        // Once the order has been commented, it moves to status 7 in the oldOrders store.
        assertEquals("7", server.store.find("oldOrders", "id", "8601").get("status").getAsString());
    }

    @Test
    public void longTextIsCutAtOneHundred() {
        CommentActivity a = commentOf(1);
        // Builds 130 copies of 好 by replacing the nul characters of a new array; the field keeps
        // only 100, and the counter starts with 100/.
        type(a, R.id.etOuterComment, new String(new char[130]).replace('\0', '好'));
        assertEquals(100, ((TextView) a.findViewById(R.id.etOuterComment)).getText().length());
        assertTrue(((TextView) a.findViewById(R.id.tvOuterWordCount)).getText().toString().startsWith("100/"));
    }
}
