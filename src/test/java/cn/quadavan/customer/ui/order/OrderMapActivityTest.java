package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A city taxi order on the map, opened from the order list with its order_id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderMapActivityTest {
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
    public void unpaidOrderShowsItsDueAmountAndOpensTheFareDetails() {
        OrderMapActivity a = open(OrderMapActivity.class,
                new Intent(app, OrderMapActivity.class).putExtra("order_id", "8006"));
        await(() -> a.findViewById(R.id.llOrder).getVisibility() == View.VISIBLE);
        assertEquals("17.66", ((TextView) a.findViewById(R.id.tvOrderCost)).getText().toString());
        assertEquals("孙师傅", ((TextView) a.findViewById(R.id.tvDriverName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayOrder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnOpenComment).getVisibility());

        OldAppTesting.tap(a.findViewById(R.id.tvOrderCost));
        Intent fare = next(a);
        assertEquals(OrderFareDetailsActivity.class.getName(), fare.getComponent().getClassName());
        assertEquals(5200.0, fare.getBundleExtra("data").getDouble("mile"), 0.001);
    }
}
