/*
 * Tests OrderListActivity, the older app's taxi trip list, and starts and stops the server around
 * each test instead of once per class. The default status lists one finished trip, TX8007.
 * Clicking the canceled button reloads the list empty, shows tvNoData, and sends a last order-list
 * request with order_status "0".
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.OrderInfo;
import cn.quadavan.customer.common.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The taxi trips of the older app by status: the finished ones first, then the canceled ones (none). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderListActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        // The server starts before sign-in because signing in talks to it.
        OldAppTesting.start();
        app = OldAppTesting.signInOrderUser();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheTripsOfTheChosenStatus() {
        OrderListActivity a = open(OrderListActivity.class, new Intent(app, OrderListActivity.class));
        ListView lv = a.findViewById(R.id.lvOrderList);
        // The list is a ListView, so the wait counts the rows in its adapter.
        await(() -> lv.getAdapter().getCount() == 1);
        assertEquals("TX8007", ((OrderInfo) lv.getAdapter().getItem(0)).getOrderNo());

        a.findViewById(R.id.btnStatusCanceled).performClick();
        await(() -> a.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(0, lv.getAdapter().getCount());
        // reduce keeps the last getCustomerOrderList request, so the check applies to the reload
        // after the click; get fails the test if no such request was made.
        assertEquals("0", server.requests("/freeRead/app/index.php").stream()
                .filter(q -> "getCustomerOrderList".equals(q.param("op"))).reduce((x, y) -> y).get().param("order_status"));
    }
}
