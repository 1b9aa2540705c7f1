package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.intercity2.I2Testing.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The intercity order detail, opened as the order list's presenter opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderDetailNewActivityTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.login("u1", "13812345678", "i2-token", true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(OrderDetailNewActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePaidOrderFromTheServer() throws Exception {
        Intent it = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailNewActivity.class)
                .putExtra("orderNum", "T240502001").putExtra("fragmentOrder", "0");
        OrderDetailNewActivity a = Robolectric.buildActivity(OrderDetailNewActivity.class, it).setup().get();

        await(() -> "T240502001".equals(text(a, R.id.order_code)));
        assertEquals("已支付", text(a, R.id.pay_status));
        assertEquals("T240502001", server.requests("/order/detail/query").get(0).query.get("orderNum"));
    }
}
