/*
 * Opens the nearest-park screen with the line that the trip list passes on, then drives its search
 * box. One test checks that a single touch on a phone-sized screen shows the suggestions. The
 * other searches a place, picks the first suggestion, and follows the park list to the result the
 * screen returns. The server is started once for the whole class, and the coach user signs in
 * again before each test.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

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

import java.util.Map;

/** The car park nearest to a place the user searches, from the trip list's park filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NearestParkActivityTest {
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
    public void theFirstTouchOnTheSearchBoxShowsItsSuggestions() {
        // The lineInfo extra is copied from the trip list's intent, so the screen gets the same
        // line the park filter would pass.
        NearestParkActivity a = open(NearestParkActivity.class, new Intent(OldAppTesting.app, NearestParkActivity.class)
                .putExtra("lineInfo", OldAppTesting.tripList().getStringExtra("lineInfo")));
        OldAppTesting.touch(a.findViewById(R.id.etAddress));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lvPOI).getVisibility());
    }

    @Test
    public void aSearchedPlaceListsTheParksByDistanceAndReturnsThePickedOne() {
        String lineInfo = OldAppTesting.tripList().getStringExtra("lineInfo");
        NearestParkActivity a = open(NearestParkActivity.class, new Intent(OldAppTesting.app, NearestParkActivity.class)
                .putExtra("lineInfo", lineInfo));
        ((EditText) a.findViewById(R.id.etAddress)).setText("正义");
        ListView pois = a.findViewById(R.id.lvPOI);
        // The suggestion list fills after the text is set, so row 0 is read only once the adapter
        // reports at least one row.
        await(() -> pois.getAdapter().getCount() > 0);
        a.onItemClick(pois, pois.getAdapter().getItem(0), 0);
        ListView parks = a.findViewById(R.id.lvPark);
        // Picking the first suggestion is what leads to the park list, which must then hold
        // exactly one row for this place.
        await(() -> parks.getAdapter().getCount() == 1);
        Map<String, Object> park = (Map<String, Object>) parks.getAdapter().getItem(0);
        // The distance is compared as the string "3.6", so a number or a differently rounded text
        // would fail.
        assertEquals("3.6", park.get("km_pick_up_distance"));
        a.onItemClick(parks, park, 0);
        // Picking the park ends the screen with RESULT_OK and hands the park's name back in the
        // car_park_name extra.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("昆明西部车场", shadowOf(a).getResultIntent().getStringExtra("car_park_name"));
    }
}
