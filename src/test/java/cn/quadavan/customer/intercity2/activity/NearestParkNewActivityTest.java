/*
 * Opens the nearest-parks screen with a fixed passenger location and a city-pair bean. It checks
 * that the park query uses the trip's start area. It then checks that tapping the first row
 * returns that park's name as an OK result.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The parks nearest to the passenger, opened from the schedule list's park filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NearestParkNewActivityTest extends OldAppTesting {

    @Test
    public void listsTheParksByDistanceAndReturnsTheTappedOne() throws Exception {
        // The passenger's position is a latitude and longitude pair held in a system property, and
        // the test clears it at the end.
        System.setProperty("baidu.location", "31.251,121.456");
        ChoiceTripCarBean bean = new ChoiceTripCarBean();
        bean.setStartAreaId("31");
        bean.setEndAreaId("32");
        bean.setStartAddress("海州");
        bean.setLineIds(new ArrayList<>(List.of("801")));
        NearestParkNewActivity a = open(NearestParkNewActivity.class,
                intent(NearestParkNewActivity.class).putExtra("choiceTripCarBean", bean));

        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 2);
        // Unlike the schedule query, the park query sends the area id as the string "31".
        assertEquals("31", server.requests("/point/park/getXyList").get(0).json.getAsJsonObject().get("areaId").getAsString());

        // The rows are sorted by distance, so child 0 is the park closest to the set location.
        rv.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("海州北广场", shadowOf(a).getResultIntent().getStringExtra("car_park_name"));
        System.clearProperty("baidu.location");
    }
}
