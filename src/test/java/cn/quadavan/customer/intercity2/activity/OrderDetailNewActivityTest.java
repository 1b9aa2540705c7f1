/*
 * Opens the order detail for one paid order using the two extras the order list passes. One test
 * checks the fields the screen fetches and the query it sends. The other test follows the
 * health-code button into the upload screen and checks that the trip and passenger details appear
 * there.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.health_code.UploadHealthCodeActivity;
import cn.quadavan.module_home.HomeScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The intercity order detail, opened as the order list's presenter opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderDetailNewActivityTest extends OldAppTesting {

    @Test
    public void showsThePaidOrderFromTheServer() throws Exception {
        // fragmentOrder is passed as the string "0", in the form the order list sends it.
        OrderDetailNewActivity a = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", "T240502001").putExtra("fragmentOrder", "0"));

        await(() -> "T240502001".equals(text(a, R.id.order_code)));
        assertEquals("已支付", text(a, R.id.pay_status));
        // The detail query sends the order number as a URL query parameter, not in a JSON body.
        assertEquals("T240502001", server.requests("/order/detail/query").get(0).query.get("orderNum"));
    }

    @Test
    public void theHealthCodeScreenShowsTheTripAndEachPassenger() throws Exception {
        OrderDetailNewActivity a = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", "T240502001").putExtra("fragmentOrder", "0"));
        await(() -> "T240502001".equals(text(a, R.id.order_code)));
        tap(a, R.id.health_code);
        UploadHealthCodeActivity upload = open(UploadHealthCodeActivity.class, next(a));
        // The upload screen's list must be laid out before its rows exist and their texts can be
        // collected.
        laidOut(upload.findViewById(R.id.rv));
        List<String> texts = HomeScreens.INSTANCE.texts(upload);
        // These are the trip title, the departure time and the passenger's name, phone and ID
        // number. Each one must appear as a whole text in some view.
        for (String t : new String[]{"海州-云城城际", "2024-05-04 08:00:00", "林小舟", "13812345678", "110101199001011234"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }
    }
}
