/*
 * Tests OrderFareRuleActivity on its own, with no sign-in, giving it a rule JSON string under the
 * "data" extra. The first test starts the server only to read the rule for area 530100 from its
 * store and stops it before opening the screen, so everything shown must come from the extra. The
 * second test shows that text which cannot be parsed leaves the fare fields blank.
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The fare rule screen shows the rule JSON its callers pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderFareRuleActivityTest {

    /**
     * setup runs the activity through create, start and resume, so its views are already filled
     * when the activity is returned.
     */
    private static OrderFareRuleActivity rule(String data) {
        return Robolectric.buildActivity(OrderFareRuleActivity.class, new Intent(
                ApplicationProvider.<MyApplication>getApplicationContext(), OrderFareRuleActivity.class)
                .putExtra("data", data)).setup().get();
    }

    @Test
    public void showsTheAreasRule() {
        StandInServer server = StandInServer.start();
        // toString turns the stored rule row into the JSON text that callers put in the extra.
        String data = server.store.find("fareRules", "ad_code", "530100").toString();
        server.stop();
        OrderFareRuleActivity a = rule(data);
        assertEquals("计费规则", text(a, R.id.tvTopTitle));
        assertEquals("8.00 元", text(a, R.id.tvStartFare));
        // The night mileage price and the peak surcharge use the "元 / 公里" format, and the
        // surcharge also gets a leading plus sign.
        assertEquals("2.40元 / 公里", text(a, R.id.tvMileNight));
        assertEquals("+0.50元 / 公里", text(a, R.id.tvPeakFare));
    }

    @Test
    public void malformedDataLeavesTheFieldsEmpty() {
        OrderFareRuleActivity a = rule("{not json");
        // Unparsable data leaves the start fare blank instead of stopping the screen.
        assertEquals("", text(a, R.id.tvStartFare));
    }
}
