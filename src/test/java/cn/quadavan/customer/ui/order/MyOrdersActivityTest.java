/*
 * Robolectric tests drive MyOrdersActivity against a local server that OldAppTesting starts once
 * for the class and stops after the last test, while a user with seeded orders is signed in before
 * each test. The orders helper opens the screen with tabType and tabName extras, and list then
 * waits until the RecyclerView adapter holds an exact number of rows before any row map is read.
 * Row actions are fired by calling onItemClick directly, and next reads the intent the activity
 * started.
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.module_home.HomeScreens;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** The order list: its tabs query the user's orders by status from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MyOrdersActivityTest {
    /**
     * Reassigned before every test by signIn, so the intents built by orders and the last test
     * point at the application returned for the current sign-in.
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
        // One server serves every test in the class, so a change one test makes, such as a
        // deletion, stays on the server for the tests that run after it.
        OldAppTesting.server.stop();
    }

    /**
     * Waits for an exact count, so a count of 0 waits until the list has been emptied; the cast
     * assumes the adapter binds rows as string-keyed maps.
     */
    private static RvBindAdapter<Map<String, Object>> list(MyOrdersActivity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == count);
        return (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
    }

    /**
     * Passing null for both extras leaves the screen on its default tabs, which in
     * taxiOrdersOpenOnTheOrderMap show no data.
     */
    private static MyOrdersActivity orders(String type, String tab) {
        return open(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)
                .putExtra("tabType", type).putExtra("tabName", tab));
    }

    @Test
    public void paidTabListsTheLongDistanceOrdersWithTheirSeats() {
        RvBindAdapter<Map<String, Object>> list = list(orders("长途网约车", "已支付"), 3);
        assertEquals("IC8001", list.getItem(0).get("order_no"));
        // The _seats value is the seat text the row shows: two seats joined by a space, with the
        // second marked as a child seat.
        assertEquals("A1 A2(儿童座)", list.getItem(0).get("_seats"));
        assertEquals("RC8004", list.getItem(2).get("order_no"));
    }

    @Test
    public void taxiOrdersOpenOnTheOrderMap() {
        MyOrdersActivity a = orders(null, null);
        // Waiting for the empty state first means the initial load has finished, so its result
        // cannot overwrite the list that the tab click loads.
        await(() -> a.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.tvTab3).performClick(); // 待支付
        RvBindAdapter<Map<String, Object>> list = list(a, 1);
        // The view is passed as null and the last argument picks the action: 0 opens the order
        // here, while the delete test passes 1.
        a.onItemClick(null, list.getItem(0), 0);
        Intent map = next(a);
        assertEquals(OrderMapActivity.class.getName(), map.getComponent().getClassName());
        // The extra carries the order's id, 8006, and not its order number.
        assertEquals("8006", map.getStringExtra("order_id"));
    }

    @Test
    public void theTypeTabsSwitchFromTaxiToLongDistanceOrders() {
        MyOrdersActivity a = orders(null, null);
        TextView intercity = a.findViewById(R.id.tvTypeTab1);
        assertEquals("市内打车", ((TextView) a.findViewById(R.id.tvTypeTab0)).getText().toString());
        assertEquals("长途网约车", intercity.getText().toString());
        // Switching the type tab reloads the list with the same three long-distance orders the
        // paid-tab test expects.
        intercity.performClick();
        assertEquals("IC8001", list(a, 3).getItem(0).get("order_no"));
    }

    @Test
    public void deletingACommentedOrderRemovesItOnTheServer() {
        MyOrdersActivity a = orders("长途网约车", "已评论");
        RvBindAdapter<Map<String, Object>> list = list(a, 1);
        // Action 1 asks to delete the order, confirm accepts the dialog, list(a, 0) waits for the
        // row to disappear, and the server store then has no order 8005.
        a.onItemClick(null, list.getItem(0), 1);
        OldAppTesting.confirm();
        list(a, 0);
        assertNull(OldAppTesting.order("8005"));
    }

    @Test
    public void theMoreCardHoldsChangeAddressAndDelete() {
        // The card's children are read by position, so the change-address item must stay first and
        // the delete item second.
        ViewGroup more = orders("长途网约车", "已支付").findViewById(R.id.cvMore);
        assertEquals("修改地址", ((TextView) more.getChildAt(0)).getText().toString());
        assertEquals("删除", ((TextView) more.getChildAt(1)).getText().toString());
    }

    /**
     * The screen-size qualifier gives the RecyclerView real dimensions, so HomeScreens can read
     * laid-out rows.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void longDistanceRowsShowANamedDriverAndNoNullWithoutOne() {
        // Opened without any extras at all, unlike orders(null, null), which puts null extras.
        MyOrdersActivity a = open(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class));
        // touch dispatches touch events to the tab instead of calling performClick.
        OldAppTesting.touch(a.findViewById(R.id.tvTypeTab1));
        list(a, 3);
        List<View> rows = HomeScreens.INSTANCE.rows(a.findViewById(R.id.rv));
        assertTrue(HomeScreens.INSTANCE.texts(rows.get(0)).contains("李师傅(云A·D1234)"));
        // The third row has no driver, so its joined texts must not contain the word null.
        assertFalse(HomeScreens.INSTANCE.texts(rows.get(2)).toString().contains("null"));
    }
}
