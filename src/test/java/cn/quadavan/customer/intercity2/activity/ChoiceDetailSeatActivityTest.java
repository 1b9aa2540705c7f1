/*
 * Robolectric tests for the seat screen of one leg of a joint trip. Each test opens the activity
 * with the extras the joint booking screen passes, then waits for the seat grid or trip number to
 * fill. The first test picks seats up to the number of passengers and checks the seats handed back
 * in the result intent. The second test swaps the leg for another trip of the same day through the
 * trip popup.
 */
package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.Person;
import cn.quadavan.customer.intercity2.bean.SeatDetail;
import cn.quadavan.customer.intercity2.dialog.SelectTripPopWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The seats of one leg of a joint trip, opened as the joint booking screen opens it for two passengers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceDetailSeatActivityTest extends OldAppTesting {

    @Test
    public void takesOneSeatAPassengerAndReturnsThem() throws Exception {
        // Tomorrow in ISO form, so the leg's day lies ahead whatever the time of the run.
        String day = LocalDate.now().plusDays(1).toString();
        ArrayList<Person> persons = new ArrayList<>();
        for (String name : new String[]{"林小舟", "周明远"}) {
            Person p = new Person();
            p.setUserName(name);
            p.setUserType("1");
            persons.add(p);
        }
        // "H301-" followed by the day's digits with dashes removed, given as both the current and
        // the previous section number.
        String section = "H301-" + day.replace("-", "");
        ChoiceDetailSeatActivity a = open(ChoiceDetailSeatActivity.class, intent(ChoiceDetailSeatActivity.class)
                .putExtra("arrangeNo", "H301").putExtra("arrangeSectionNo", section)
                .putExtra("combinationLineSectionId", "cs901").putExtra("personList", persons)
                .putExtra("date", day).putExtra("beforeArrangeSectionNo", section));
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        awaitTicking(() -> seats.getChildCount() > 5); // the grid laid out (a frame) once the seats are in
        assertEquals("海州客运站", text(a, R.id.start_address));

        // Cells 0, 2 and 3 are seats 1 to 3 (cell 1 is the front row's placeholder).
        seats.getChildAt(0).performClick();
        // Cell 2 is seat 2, the second and last seat two passengers may hold.
        seats.getChildAt(2).performClick();
        // A third seat exceeds the two passengers, so it is refused with a toast naming the cap.
        seats.getChildAt(3).performClick();
        assertEquals("只可选择2座", ShadowToast.getTextOfLatestToast());

        tap(a.findViewById(R.id.sure));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The extra comes back as a Serializable, so it is read as an untyped list and its items
        // are cast one at a time.
        List<?> picked = (List<?>) shadowOf(a).getResultIntent().getSerializableExtra("selectSeats");
        assertEquals(2, picked.size());
        // Cells 0 and 2 were taken, so item 1 is seat 2 and seat 3 is absent from the two items.
        assertEquals("2号座", ((SeatDetail.ArrangeSectionSeatVOsBean) picked.get(1)).getArrangeSeatVO().getSeatName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anotherTripOfTheDayTakesThePlaceOfTheLeg() {
        String day = LocalDate.now().plusDays(1).toString();
        String section = "H301-" + day.replace("-", "");
        Person p = new Person();
        p.setUserName("林小舟");
        p.setUserType("1");
        ArrayList<Person> persons = new ArrayList<>(List.of(p));
        ChoiceDetailSeatActivity a = open(ChoiceDetailSeatActivity.class, intent(ChoiceDetailSeatActivity.class)
                .putExtra("arrangeNo", "H301").putExtra("arrangeSectionNo", section)
                .putExtra("combinationLineSectionId", "cs901").putExtra("personList", persons)
                .putExtra("date", day).putExtra("beforeArrangeSectionNo", section));
        // Waiting for the trip number makes sure the leg has loaded before its trip popup opens.
        await(() -> "H301".equals(text(a, R.id.arrange_no)));

        // The joint line's first legs that day: 09:00 and 15:30.
        tap(a.findViewById(R.id.more));
        SelectTripPopWindow pop = (SelectTripPopWindow) shadowOf(a.getApplication()).getLatestPopupWindow();
        RvBindAdapter<Map<String, Object>> trips = (RvBindAdapter<Map<String, Object>>) pop.getRv().getAdapter();
        // The popup's trips arrive asynchronously, so the test waits for both before choosing.
        await(() -> trips.getItemList().size() == 2);
        tap(pop.getContentView().findViewById(R.id.sure));
        // Confirming with nothing selected only raises a toast, and the popup stays open for the
        // next steps.
        assertEquals("请先选择行程", ShadowToast.getTextOfLatestToast());
        // Chooses the 15:30 trip, index 1, directly through the popup's handler with no row view.
        pop.onItemClick(null, trips.getItemList().get(1), 1);
        tap(pop.getContentView().findViewById(R.id.sure));
        assertFalse(pop.isShowing());
        // The screen reloads with trip H302, and its start time joins the same day with 15:30.
        await(() -> "H302".equals(text(a, R.id.arrange_no)));
        assertEquals(day + " 15:30", text(a, R.id.start_time));
    }
}
