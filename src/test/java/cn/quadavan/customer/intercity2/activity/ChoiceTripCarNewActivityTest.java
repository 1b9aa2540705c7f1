/*
 * Runs the schedule list screen against the test server. Each test opens it through openList with
 * the same city-pair bean and waits until the adapter holds rows or the list is hidden. The first
 * test checks the section query and the next-day switch, then checks that choosing a row starts
 * the seat screen. The second test checks the floating park button through a drag and a tap. The
 * screen fills the adapter's item list asynchronously, so every read of the rows waits on await.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.module_home.HomeScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/** The schedule list of a city pair, opened as the booking page's line button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceTripCarNewActivityTest extends OldAppTesting {

    /** The list of 海州 to 云城 on line 801. */
    private ChoiceTripCarNewActivity openList() {
        ChoiceTripCarBean bean = new ChoiceTripCarBean();
        bean.setStartAreaId("31");
        bean.setEndAreaId("32");
        bean.setStartAddress("海州");
        bean.setEndAddress("云城");
        // List.of returns an immutable list, so it is copied into a mutable ArrayList before the
        // bean holds it.
        bean.setLineIds(new ArrayList<>(List.of("801")));
        // The activity reads the bean back under the extra key "ChoiceTripCarBean", so the key
        // must match exactly.
        return open(ChoiceTripCarNewActivity.class, intent(ChoiceTripCarNewActivity.class).putExtra("ChoiceTripCarBean", bean));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheSchedulesAndOpensTheSeatsOfOne() throws Exception {
        ChoiceTripCarNewActivity a = openList();

        RecyclerView rv = a.findViewById(R.id.rv);
        List<Map<String, Object>> rows = ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItemList();
        // Either outcome ends the wait. If no schedule is left for today the list is hidden and
        // rows stays empty, so the test makes no claim about today's rows.
        await(() -> !rows.isEmpty() || rv.getVisibility() == View.GONE); // today's, none once all have left
        // The start area id is set as the string "31" on the bean but arrives in the first section
        // query as the JSON number 31.
        assertEquals(31, server.requests("/arrange/query/pageQuerySection").get(0).json.getAsJsonObject().get("startStationId").getAsInt());
        // the next day's, from its first (09:00)
        tap(a.findViewById(R.id.llNextDay));
        // The section number is the schedule code H301, a dash, then tomorrow's ISO date with its
        // two dashes removed, giving eight yyyyMMdd digits.
        String section = "H301-" + LocalDate.now().plusDays(1).toString().replace("-", "");
        await(() -> !rows.isEmpty() && section.equals(rows.get(0).get("arrangeSectionNo")));

        pause(1100); // the list ignores a tap within a second of the last
        // The item-click handler is called directly with the first row's map and position 0,
        // skipping any touch on the row's view.
        a.onItemClick(rv, rows.get(0), 0);
        // getNextStartedActivity removes the intent from Robolectric's queue, so it can be read
        // only once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rows.get(0).get("arrangeSectionNo"), next.getStringExtra("arrangeSectionNo"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFloatingParkButtonDragsAndOpensTheNearestParks() throws Exception {
        ChoiceTripCarNewActivity a = openList();
        RecyclerView rv = a.findViewById(R.id.rv);
        // The park button is checked only after the schedule query has settled one way or the
        // other.
        await(() -> !((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItemList().isEmpty() || rv.getVisibility() == View.GONE);
        View selectCar = a.findViewById(R.id.select_car);
        await(() -> selectCar.getVisibility() == View.VISIBLE); // area 31 has two parks
        assertEquals(List.of("选车场"), HomeScreens.INSTANCE.texts(selectCar));

        // dragged up by a finger, it keeps its place
        selectCar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 1500, 0));
        // The up event comes 10 ms after the down and 200 px higher, from y 1500 to y 1300, so the
        // button sees a drag and not a tap.
        selectCar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 1300, 0));
        // a tap opens the nearest parks of the trip's start
        tap(selectCar);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(NearestParkNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
