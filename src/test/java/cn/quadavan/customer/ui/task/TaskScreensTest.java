/*
 * Robolectric checks of two task screens, each on its own FragmentActivity host that setup() has
 * resumed. The booking notes dialog must show its booking-method text in the wv view and must
 * close from its close icon. The special-car page is added to the host's content view as a
 * platform fragment and must lay out four tabs.
 */
package cn.quadavan.customer.ui.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The task screens: the booking notes dialog and the special-car page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TaskScreensTest {

    @Test
    public void theBookingNotesShowTheWaysToBookAndClose() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhoneBookDialog notes = new PhoneBookDialog(host);
        notes.show();
        String text = ((TextView) notes.findViewById(R.id.wv)).getText().toString();
        assertTrue(text.contains("订座方式:"));
        assertTrue(text.contains("2.您还可以提前打电话预约订座位"));
        // The click runs the close icon's own listener, so the dismissal checked next comes from
        // that listener.
        notes.findViewById(R.id.ivClose).performClick();
        assertFalse(notes.isShowing());
    }

    @Test
    public void theSpecialCarPageShowsItsTabs() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpecialFragment page = new SpecialFragment(); // a platform fragment
        // commitNow runs the transaction at once, so the fragment's view exists on the next line;
        // getFragmentManager is the platform manager that a platform fragment needs.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup tabs = page.getView().findViewById(R.id.llTabs);
        assertEquals(4, tabs.getChildCount());
    }
}
