/*
 * Checks the station chooser in both of its modes, using a fixed table of lines and cities that is
 * set on the application before the screen opens. In destination mode it keeps only the cities
 * that hold a station some line runs to from the given start. A tap on a station returns that
 * station's name and id. In start mode it lists the lines' start stations.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing a destination station: only stations reachable from the start city are offered. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceCityActivityTest {
    /**
     * There are two lines, 昆明 to 大理 and 丽江 to 昆明, and three cities with one station each. From 昆明
     * only 大理 (id 2) is reachable, and the start stations 昆明 and 丽江 give start mode its two rows.
     */
    static final String STATIONS = "{\"all_line_list\":[{\"start_address\":\"昆明\",\"end_address\":\"大理\"},"
            + "{\"start_address\":\"丽江\",\"end_address\":\"昆明\"}],"
            + "\"city_data\":[{\"city_name\":\"昆明市\",\"station_list\":[{\"id\":\"1\",\"station_name\":\"昆明\",\"letter\":\"K\"}]},"
            + "{\"city_name\":\"大理白族自治州\",\"station_list\":[{\"id\":\"2\",\"station_name\":\"大理\",\"letter\":\"D\"}]},"
            + "{\"city_name\":\"丽江市\",\"station_list\":[{\"id\":\"3\",\"station_name\":\"丽江\",\"letter\":\"L\"}]}],"
            + "\"letter_arr\":[\"D\",\"K\",\"L\"]}";

    @Test
    public void offersTheReachableStationsAndReturnsThePickedOne() {
        MyApplication app = OldAppTesting.signInCoachUser();
        // the intercity tab hands the station data over through the application
        app.setStationData(STATIONS);
        ChoiceCityActivity a = open(ChoiceCityActivity.class, new Intent(app, ChoiceCityActivity.class)
                .putExtra("choiceFlag", "目的城市").putExtra("startCity", "昆明"));
        ListView lv = a.findViewById(R.id.lvCity);
        assertEquals(1, lv.getAdapter().getCount());
        // Passing a null convert view makes the adapter inflate a fresh row, whose station buttons
        // can then be counted and tapped directly.
        View row = lv.getAdapter().getView(0, null, lv);
        ViewGroup stations = row.findViewById(R.id.wllStation);
        assertEquals(1, stations.getChildCount());
        a.onClick(stations.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("大理", result.getStringExtra("selectedCity"));
        assertEquals("2", result.getStringExtra("id"));
    }

    @Test
    public void startModeOffersEveryLinesStartStation() {
        MyApplication app = OldAppTesting.signInCoachUser();
        app.setStationData(STATIONS);
        ChoiceCityActivity a = open(ChoiceCityActivity.class, new Intent(app, ChoiceCityActivity.class)
                .putExtra("choiceFlag", "出发城市"));
        // There are two rows, one for each line's start station: 昆明 and 丽江.
        assertEquals(2, ((ListView) a.findViewById(R.id.lvCity)).getAdapter().getCount());
    }
}
