package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivity;
import cn.quadavan.customer.ui.order.MyOrdersActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Map;

/** 改签 of a seeded, paid coach order: its detail, a trip on another day, new seats, the confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ConfirmChangeActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        OldAppTesting.start();
        app = OldAppTesting.signInOrderUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void order8001ChangedToATripThreeDaysOnOpensItsConfirmationWithTheNewTrip() {
        MyOrdersActivity orders = open(MyOrdersActivity.class, new Intent(app, MyOrdersActivity.class)
                .putExtra("tabType", "长途网约车").putExtra("tabName", "已支付"));
        RecyclerView rows = orders.findViewById(R.id.rv);
        awaitTicking(() -> rows.getChildCount() > 0);
        Map<String, Object> first = ((RvBindAdapter<Map<String, Object>>) rows.getAdapter()).getItem(0);
        assertEquals("8001", first.get("id"));
        touch(((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getChildAt(0)); // the row's own target, binding_1
        CoachOrderDetailActivity detail = open(CoachOrderDetailActivity.class, next(orders));

        touch(detail.findViewById(R.id.tvChange));
        ChoiceTripCarActivity trips = open(ChoiceTripCarActivity.class, next(detail));
        RecyclerView list = trips.findViewById(R.id.rv);
        String day = LocalDate.now().plusDays(3).toString().replace("-", "");
        for (int i = 0; i < 3; i++) {
            // late in the day today's trips have all left; the days after list theirs
            if (i > 0) awaitTicking(() -> list.getChildCount() > 0);
            touch(trips.findViewById(R.id.llNextDay));
        }
        awaitTicking(() -> list.getChildCount() > 0 && String.valueOf(
                ((RvBindAdapter<Map<String, Object>>) list.getAdapter()).getItem(0).get("id")).contains(day));
        // the day's first trip, by its row's own target (trip_car_item's binding_1)
        touch(((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(0));
        ChoiceSeatActivity seats = open(ChoiceSeatActivity.class, next(trips));
        // two seats, each by its own target (seat.xml's binding_1): 250 yuan, dearer than the order's 240
        seat(seats, "A1");
        seat(seats, "B1");
        touch(seats.findViewById(R.id.tvNext));

        Intent it = next(seats);
        assertEquals(ConfirmChangeActivity.class.getName(), it.getComponent().getClassName());
        ConfirmChangeActivity confirm = open(ConfirmChangeActivity.class, it);
        JsonObject seatInfo = GsonHelper.fromObject(it.getStringExtra("seatInfo"));
        assertEquals("8001", GsonHelper.joAsString(seatInfo, "order_info.id"));
        // the new trip, three days on, with its two new seats beside the order's own
        assertTrue(GsonHelper.joAsString(seatInfo, "arrange_info.arrange_id").contains(day));
        ViewGroup newSeats = confirm.findViewById(R.id.wllCSeats);
        assertEquals(2, newSeats.getChildCount());
        assertTrue(((TextView) newSeats.getChildAt(0)).getText().toString().startsWith("A1"));
        assertEquals(2, ((ViewGroup) confirm.findViewById(R.id.wllOSeats)).getChildCount());
        // the suggested pick-up time lies in the new trip's window, in the hours before it leaves
        long leaves = Long.parseLong(GsonHelper.joAsString(seatInfo, "arrange_info.run_time"));
        long suggested = Long.parseLong(String.valueOf(confirm.detailMap.get("custom_pick_up_time")));
        assertTrue(suggested + " for " + leaves, suggested < leaves && suggested > leaves - 3 * 3600);
        // confirmed, it waits for the difference's payment: the order keeps its trip until paid
        touch(confirm.findViewById(R.id.tvPay));
        OldAppTesting.confirm("是否确认改签？");
        assertTrue(next(confirm).getComponent().getClassName().endsWith("WXPayEntryActivity"));
        assertEquals("1906506000", OldAppTesting.order("8001").get("start_time").getAsString());
    }

    /** Touches the named seat's own target on the seat map. */
    private static void seat(ChoiceSeatActivity a, String name) {
        RecyclerView rv = a.findViewById(R.id.rv);
        View row = OldAppTesting.withText(rv, name);
        while (row.getParent() != rv) row = (View) row.getParent();
        touch(((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0));
    }
}
