/*
 * Checks the map fragment for a signed-in order user. It is added into MainActivity's content
 * area, where it must fill in its start-address tip and set the current city. A click on the
 * fare-rule row must then open the fare details with the located place's area code. The server is
 * started once for the whole class and stopped after it, so the sign-in and the location lookups
 * all go to the same server.
 */
package cn.quadavan.customer.ui.map;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.order.OrderFareDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The city map fragment in the main screen's content: it locates the user and prices a trip. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MapFragmentTest {

    /**
     * Runs once before any test of the class, so every test shares the one server and whatever its
     * store holds.
     */
    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void locatesTheUserAndOpensTheFareDetailsOfItsArea() {
        MyApplication app = OldAppTesting.signInOrderUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        MapFragment map = new MapFragment();
        // commitNow runs the transaction at once, so getView() below already returns the
        // fragment's created view.
        main.getFragmentManager().beginTransaction().add(R.id.content, map, "map").commitNow();

        TextView tip = map.getView().findViewById(R.id.tvTipStartAddr);
        await(() -> tip.getText().length() > 0);
        assertTrue(main.getCurrentCity().startsWith("昆明"));

        // The fare-rule row is clicked only after the tip has text, so the area code sent on is
        // the one of the place already located.
        map.getView().findViewById(R.id.llCallFareRule).performClick();
        Intent fare = next(main);
        assertEquals(OrderFareDetailsActivity.class.getName(), fare.getComponent().getClassName());
        assertEquals("530102", fare.getBundleExtra("data").getString("ad_code"));
    }
}
