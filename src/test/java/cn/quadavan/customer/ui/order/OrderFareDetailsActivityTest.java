/*
 * Tests OrderFareDetailsActivity, opened with a Bundle under "data" shaped like the one the order
 * map sends, while the server prices the trip from the fare rule of area 530100. The details
 * helper waits until the total text is non-empty, so every assertion reads a priced result. A
 * 14:00 trip shows no peak line and hands the rule JSON to OrderFareRuleActivity, and an 08:00
 * trip adds a peak line whose shown amount adds up to the shown total.
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The fare details of a city trip, priced by the server from the area's fare rule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderFareDetailsActivityTest {
    /**
     * Set before each test by signIn and used to build the screen's intent.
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

    /** Opened as the order map opens it: km as metres, minutes, start time in seconds. */
    private static OrderFareDetailsActivity details(String startTime, double km) {
        // The mileage goes in as metres, so 5.2 km is sent as 5200.
        Bundle b = new Bundle();
        // With is_should_pay set to true, the total is labelled "应支付", as the day test checks.
        b.putBoolean("is_should_pay", true);
        b.putString("ad_code", "530100");
        b.putDouble("mile", km * 1000);
        b.putDouble("min", 18);
        b.putString("start_time", startTime);
        OrderFareDetailsActivity a = open(OrderFareDetailsActivity.class,
                new Intent(app, OrderFareDetailsActivity.class).putExtra("data", b));
        // The total text stays empty until the server's pricing has arrived.
        await(() -> ((TextView) a.findViewById(R.id.tvSumFare)).getText().length() > 0);
        return a;
    }

    @Test
    public void dayTripShowsStartKmAndMinuteFaresAndOpensTheRule() {
        // 17.36 is the 8.00 start fare, plus 2.20 km × 1.80 = 3.96 for the distance beyond the
        // first 3 km, plus 5.40 for the 18 minutes.
        OrderFareDetailsActivity a = details("1768024800", 5.2); // 14:00
        assertEquals("17.36", text(a, R.id.tvSumFare));
        assertEquals("应支付", text(a, R.id.tvPayStr));
        assertEquals("里程费(日间 1.80元/公里，共2.20公里)", text(a, R.id.tvMileTxt));
        assertEquals(View.GONE, a.findViewById(R.id.llPeak).getVisibility());

        a.findViewById(R.id.btnFareRule).performClick();
        Intent rule = next(a);
        assertEquals(OrderFareRuleActivity.class.getName(), rule.getComponent().getClassName());
        // The rule reaches the next screen as JSON text, with start_fare as the string "8.00".
        assertTrue(rule.getStringExtra("data").contains("\"start_fare\":\"8.00\""));
    }

    @Test
    public void morningPeakAddsTheSurchargeLine() {
        OrderFareDetailsActivity a = details("1768003200", 6.37); // 08:00
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPeak).getVisibility());
        // The 3.185 surcharge is shown rounded to 3.19.
        assertEquals("3.19 元", text(a, R.id.tvPeakFare));
        // the total is the sum of the amounts as shown (3.37 km at 1.80 is 6.066, 6.37 km at 0.50 is 3.185)
        BigDecimal lines = BigDecimal.ZERO;
        // Summing the rounded amounts as shown gives 8.00 + 6.07 + 5.40 + 3.19 = 22.66, so the
        // total must be built from the shown lines and not from the unrounded ones.
        for (int id : new int[] {R.id.tvStartFare, R.id.tvMileFare, R.id.tvMinFare, R.id.tvPeakFare}) {
            lines = lines.add(new BigDecimal(text(a, id).replace(" 元", "")));
        }
        assertEquals(lines.toPlainString(), text(a, R.id.tvSumFare));
    }
}
