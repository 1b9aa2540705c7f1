/*
 * Checks a line's trip list: tomorrow's trips as the server returns them, each row showing its own
 * departure, and the screens the list leads to. A tap on a trip starts the seat map with a
 * seatInfo JSON naming that trip. A touch on the nearest-park link starts the nearest-park screen.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import cn.quadavan.module_home.HomeScreens;

/** The trip list of a line: a day's trips from the server, and a trip opens its seat map. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceTripCarActivityTest {
    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        OldAppTesting.signInCoachUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theFirstNearestParkLinkOpensTheNearestParks() {
        ChoiceTripCarActivity a = open(ChoiceTripCarActivity.class, OldAppTesting.tripList());
        // Moves the list to tomorrow, so the link is touched only after that day's trips have
        // loaded.
        OldAppTesting.tomorrow(a); // its trips loaded
        OldAppTesting.touch(a.findViewById(R.id.tvLeastDistance));
        assertEquals(NearestParkActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void tomorrowsTripsOpenTheirSeatMap() {
        ChoiceTripCarActivity a = open(ChoiceTripCarActivity.class, OldAppTesting.tripList());
        RvBindAdapter<Map<String, Object>> trips = OldAppTesting.tomorrow(a);
        assertEquals("08:00", trips.getItem(0).get("start_time_format"));
        assertEquals("14:30", trips.getItem(1).get("start_time_format"));
        // Trip fields are held as strings, so the remaining seat count compares equal to "5"
        // rather than to a number.
        assertEquals("5", trips.getItem(0).get("surplus_seat_num"));
        // each row shows its own departure, so the two trips tell apart
        List<String> texts = HomeScreens.INSTANCE.texts(OldAppTesting.laidOut(a.findViewById(R.id.rv)));
        assertTrue(texts.toString(), texts.contains("08:00 开始接送") && texts.contains("14:30 开始接送"));

        a.onItemClick(a.findViewById(R.id.rv), trips.getItem(1), 1);
        Intent it = next(a);
        assertEquals(ChoiceSeatActivity.class.getName(), it.getComponent().getClassName());
        JsonObject seatInfo = GsonHelper.fromObject(it.getStringExtra("seatInfo"));
        // The seat map is tied to the tapped trip, so arrange_info.arrange_id must equal the
        // second row's id.
        assertEquals(trips.getItem(1).get("id"), GsonHelper.joAsString(seatInfo, "arrange_info.arrange_id"));
        assertEquals(3, seatInfo.getAsJsonObject("behindArr").size() + 1);
    }
}
