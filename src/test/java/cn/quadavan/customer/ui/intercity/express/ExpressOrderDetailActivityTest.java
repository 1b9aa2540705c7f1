/*
 * Opens the paid tab of the order list, follows the second order to its express detail, and from
 * there goes to the refund screen. The checks are that the detail got order EX8003 and the tab's
 * name, and that the refund intent carries the refund terms as JSON text. The server starts once
 * per class, and the order user signs in before each test.
 */
package cn.quadavan.customer.ui.intercity.express;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.order.MyOrdersActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** An express order's detail (from the express entry's order_detail) and its refund request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExpressOrderDetailActivityTest {

    /**
     * Set by the sign-in before each test and used as the context for the list intent.
     */
    private static MyApplication app;

    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        app = OldAppTesting.signInOrderUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void opensFromTheListAndAsksForTheRefundTerms() {
        MyOrdersActivity list = open(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)
                .putExtra("tabType", "长途网约车").putExtra("tabName", "已支付"));
        RecyclerView rv = list.findViewById(R.id.rv);
        // Exactly three paid rows are expected, and row 1 is the one whose detail is the express
        // screen.
        await(() -> rv.getAdapter().getItemCount() == 3);
        list.onItemClick(null, ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItem(1), 0);
        Intent it = next(list);
        assertEquals(ExpressOrderDetailActivity.class.getName(), it.getComponent().getClassName());

        ExpressOrderDetailActivity a = open(ExpressOrderDetailActivity.class, it);
        assertEquals("EX8003", a.detailMap.get("order_no"));
        assertEquals("已支付", a.detailMap.get("_tabName"));

        OldAppTesting.tap(a.findViewById(R.id.tvRefund));
        Intent refund = next(a);
        assertEquals(ExpressRefundActivity.class.getName(), refund.getComponent().getClassName());
        // The detail extra is a JSON string checked by substring, so the refund of 36.00 must
        // appear exactly as written, quotes included.
        assertTrue(refund.getStringExtra("detail").contains("\"actual_refund_fee\":\"36.00\""));
    }
}
