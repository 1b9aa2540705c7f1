package cn.quadavan.customer.ui.home;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.fragment.MineFragmentNew;

import com.google.gson.JsonObject;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The functions screen: its tab host and the old order list that other screens send the user to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NavFunctionsActivityTest {
    /**
     * The application returned by the start call; the tests use it to build intents, read the
     * package manager and log out.
     */
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void orderTabListsThePaidOrdersWithTheirSeats() {
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 2);
        ViewPager2 vp = of.requireActivity().findViewById(R.id.vp);
        // The pager is expected to rest on page 2, the orders page.
        assertEquals(2, vp.getCurrentItem());
        Map<String, Object> first = of.rvAdapter.getItem(0);
        assertEquals("IC8602", first.get("order_no"));
        assertEquals("已支付", first.get("_statusName"));
        // The derived _seats value joins the seat names with spaces and marks the child seat with
        // (儿童座).
        assertEquals("A1 A2 A3(儿童座)", first.get("_seats"));
        assertEquals(View.GONE, of.requireView().findViewById(R.id.tvNoData).getVisibility());
        // The paid tab must have queried getOrderList with status 5, so 已支付 is sent to the server
        // as status 5.
        assertTrue(server.requests("/freeRead/app/index.php").stream()
                .anyMatch(r -> "getOrderList".equals(r.param("op")) && "5".equals(r.param("status"))));
    }

    @Test
    public void aCancelledPaymentOpensTheUnpaidTabWithTheUnpaidOrder() throws Exception {
        // deepCopy keeps the seeded 8601 row unchanged; the copy becomes order 8609 with status 1
        // and is_pay 0.
        JsonObject unpaid = server.store.find("oldOrders", "id", "8601").deepCopy();
        unpaid.addProperty("id", "8609");
        unpaid.addProperty("order_no", "IC8609");
        unpaid.addProperty("status", "1");
        unpaid.addProperty("is_pay", "0");
        server.store.add("oldOrders", unpaid);
        // The home stays open below the booking, and the payment screen's intent reaches it again
        // (singleTask): a new home would ask its order page for the tab before it has one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager()
                .getActivityInfo(new ComponentName(app, NavFunctionsActivity.class), 0).launchMode);
        // The activity is built once and later handed a new intent, so the same instance receives
        // the tab request, as a singleTask launch would.
        ActivityController<NavFunctionsActivity> home = Robolectric.buildActivity(NavFunctionsActivity.class,
                new Intent(app, NavFunctionsActivity.class)).setup();
        NavFragment nav = (NavFragment) home.get().getSupportFragmentManager().findFragmentByTag("导航");
        // Waits for all four pages and for the orders page's view, since the new intent below asks
        // that page for a tab.
        awaitTicking(() -> nav.fragments.size() == 4 && nav.fragments.get(2).getView() != null);
        OrdersFragment of = (OrdersFragment) nav.fragments.get(2);
        // The extras name the nav page 订单, the tab 待支付 and the service type; the test then expects
        // the added 8609 as the only row of that tab.
        home.newIntent(new Intent(app, NavFunctionsActivity.class).putExtra("navName", "订单").putExtra("tabName", "待支付")
                .putExtra("tabType", "长途网约车").putExtra("isNeedRefresh", true));
        awaitTicking(() -> of.rvAdapter.getItemCount() == 1);
        assertEquals("IC8609", of.rvAdapter.getItem(0).get("order_no"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anUnpaidCoachOrderDeletedFromItsRowFreesItsSeats() {
        // The order user owns the seeded order 8002. A copy of charter 8004 is added as the unpaid
        // order 8010, so the tab holds two rows.
        OldAppTesting.signInOrderUser();
        JsonObject charter = server.store.find("oldOrders", "id", "8004").deepCopy();
        charter.addProperty("id", "8010");
        charter.addProperty("status", "1");
        charter.addProperty("start_time", "1906600000"); // listed above 8002
        server.store.add("oldOrders", charter);
        OrdersFragment of = OldAppTesting.orders(app, "待支付", 2);
        RecyclerView rv = of.requireView().findViewById(R.id.rv);
        OldAppTesting.touch(OldAppTesting.withText(rv.getChildAt(0), "更多")); // the charter's card, closed again
        // Touching vShadow dismisses the panel opened on the first row, before row 1 is scrolled
        // into view and its own 更多 is opened.
        OldAppTesting.touch(of.requireView().findViewById(R.id.vShadow));
        rv.scrollToPosition(1);
        OldAppTesting.settle();
        OldAppTesting.touch(OldAppTesting.withText(rv.findViewHolderForAdapterPosition(1).itemView, "更多"));
        OldAppTesting.touch(OldAppTesting.withText(of.requireView().findViewById(R.id.cvMore), "删除"));
        // After the delete is confirmed, the list must shrink to the one remaining row, 8010.
        OldAppTesting.confirm("确定要删除订单吗？");
        awaitTicking(() -> of.rvAdapter.getItemCount() == 1);
        assertEquals("8010", of.rvAdapter.getItem(0).get("id"));
        // Both the order and every coachBookedSeats row for order 8002 must be gone from the
        // store, which is what frees the seats.
        assertTrue(OldAppTesting.order("8002") == null && server.store.where("coachBookedSeats", b -> b.get("order_id").getAsString().equals("8002")).isEmpty());
    }

    @Test
    public void tabsSwitchPagesAndAnExpiredLoginOpensLogin() {
        NavFunctionsActivity a = Robolectric.buildActivity(NavFunctionsActivity.class,
                new Intent(app, NavFunctionsActivity.class)).setup().get();
        NavFragment nav = (NavFragment) a.getSupportFragmentManager().findFragmentByTag("导航");
        awaitTicking(() -> nav.fragments.size() == 4);
        // Tapping the self tab must move the pager to page 3 and colour the tab's label with
        // nc_orange_dp.
        a.findViewById(R.id.llSelfTab).performClick();
        assertEquals(3, ((ViewPager2) a.findViewById(R.id.vp)).getCurrentItem());
        assertTrue(nav.fragments.get(3) instanceof MineFragmentNew);
        TextView mine = (TextView) ((android.view.ViewGroup) a.findViewById(R.id.llSelfTab)).getChildAt(1);
        assertEquals(a.getResources().getColor(R.color.nc_orange_dp), mine.getCurrentTextColor());

        // After logout a fresh activity is built. Started activities are then drained until a
        // LoginActivity appears, because other screens may be started first.
        app.logout();
        Robolectric.buildActivity(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)).setup();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith("LoginActivity")) {
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals("cn.quadavan.customer.ui.account.LoginActivity", next.getComponent().getClassName());
    }
}
