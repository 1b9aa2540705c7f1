package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean;
import cn.quadavan.customer.intercity2.dialog.SelectTripPopWindow;
import cn.quadavan.customer.intercity2.fragment.OrdersFragmentNew;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.task.TripGuideActivity;
import cn.quadavan.module_home.HomeScreens;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;

/** A joint trip (海州-云城-江城) from the joint-line list to its booking and payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceDetailZHActivityTest extends OldAppTesting {

    /** The joint trips of 海州-江城 as the ranged page opens them. */
    private static ChoiceTripCarZHActivity jointTrips() {
        ChoiceTripCarBean line = new ChoiceTripCarBean();
        line.setStartAreaId("31");
        line.setEndAreaId("33");
        line.setStartAddress("海州");
        line.setEndAddress("江城");
        return open(ChoiceTripCarZHActivity.class, intent(ChoiceTripCarZHActivity.class).putExtra("ChoiceTripCarBean", line));
    }

    /** The first joint trip of the list, its notice confirmed. */
    private static Intent firstTrip() {
        ChoiceTripCarZHActivity list = jointTrips();
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        tap(rv.getChildAt(0).findViewById(R.id.cl));
        await(() -> !dialogText().isEmpty()); // the line's notice, confirmed with its one button
        OldAppTesting.cancel();
        return next(list);
    }

    /** The user's joint order (type 104) the server holds, if any. */
    private static JsonObject jointOrder() {
        return server.store.where("travelOrders", o -> o.getAsJsonObject("orderBizVo").get("orderType").getAsInt() == 104)
                .stream().findFirst().orElse(null);
    }

    private static ChoiceDetailZHActivity booking() {
        ChoiceDetailZHActivity a = open(ChoiceDetailZHActivity.class, firstTrip());
        RecyclerView legs = a.findViewById(R.id.rv_arrange);
        awaitTicking(() -> legs.getChildCount() == 2);
        return a;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJointTripRowTouchedOpensItsBooking() {
        ChoiceTripCarZHActivity list = jointTrips();
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        touch(rv.getChildAt(0).findViewById(R.id.cl));
        await(() -> !dialogText().isEmpty());
        OldAppTesting.cancel();
        assertEquals(ChoiceDetailZHActivity.class.getName(), next(list).getComponent().getClassName());
    }

    /** The day of the first leg, H301 (09:00): today, or the next day once today's has left. */
    private static LocalDate firstLegDay() {
        return LocalTime.now().isBefore(LocalTime.of(9, 0)) ? LocalDate.now() : LocalDate.now().plusDays(1);
    }

    @Test
    public void aJointTripOpensWithItsTwoLegs() {
        Intent it = firstTrip();
        ChoiceTripCarZHBean bean = (ChoiceTripCarZHBean) it.getSerializableExtra("ChoiceTripCarZHBean");
        assertEquals("cs901", bean.getCombinationLineSectionId());
        assertEquals("江城客运站", bean.getCombinationEndParkName());
        assertEquals("H301-" + firstLegDay().toString().replace("-", ""), bean.getArrangeSectionNo());

        ChoiceDetailZHActivity a = open(ChoiceDetailZHActivity.class, it);
        RecyclerView legs = a.findViewById(R.id.rv_arrange);
        await(() -> legs.getAdapter().getItemCount() == 2);
        assertEquals("海州", text(a, R.id.start_city));
        assertEquals("云城  ", text(a, R.id.stopovers_name));
        // the stop's row: its station and park
        RecyclerView stops = a.findViewById(R.id.rv_stopover);
        awaitTicking(() -> laidOut(stops).getChildCount() == 1);
        assertEquals("云城云城客运站", ((TextView) ((ViewGroup) stops.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** The first of the user's passengers chosen in the passenger popup. */
    private static void onePassenger(ChoiceDetailZHActivity a) {
        tap(a.findViewById(R.id.ll_person));
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView people = popup.findViewById(R.id.rv);
        awaitTicking(() -> people.getChildCount() > 0);
        people.getChildAt(0).performClick();
        tap(popup.findViewById(R.id.sure));
    }

    /** Each leg's first seat on its own seat screen, in travel order, then 自行前往 at both ends (or the saved place as pick-up). */
    private static void seatsAndAddresses(ChoiceDetailZHActivity a, boolean savedPickUp) {
        RecyclerView legs = a.findViewById(R.id.rv_arrange);
        for (int i = 0; i < 2; i++) {
            int leg = i;
            awaitTicking(() -> legs.getChildCount() == 2);
            tap(legs.getChildAt(leg).findViewById(R.id.select_seat));
            Intent it = next(a);
            ChoiceDetailSeatActivity seats = open(ChoiceDetailSeatActivity.class, it);
            RecyclerView grid = seats.findViewById(R.id.rv_seat);
            awaitTicking(() -> grid.getChildCount() > 3);
            grid.getChildAt(0).performClick();
            tap(seats.findViewById(R.id.sure));
            shadowOf(a).receiveResult(it, Activity.RESULT_OK, shadowOf(seats).getResultIntent());
        }
        for (int id : new int[]{R.id.ll_start_address, R.id.ll_end_address}) {
            int priced = server.requests("arrange/query/simple/shuttle/costDetail").size();
            tap(a.findViewById(id));
            Intent it = next(a);
            SelectAddressActivity s = open(SelectAddressActivity.class, it);
            boolean saved = savedPickUp && id == R.id.ll_start_address;
            if (saved) {
                View search = s.findViewById(R.id.search);
                RecyclerView places = s.findViewById(R.id.rv_address);
                // the saved places fill the list when the search box gains focus once they have come
                awaitTicking(() -> {
                    search.clearFocus();
                    search.requestFocus();
                    return places.getChildCount() > 0;
                });
                touch(places.getChildAt(0));
            } else {
                tap(s.findViewById(R.id.go_to));
            }
            await(() -> server.requests("arrange/query/simple/shuttle/costDetail").size() > priced);
            pause(200);
            tap(s.findViewById(R.id.sure));
            if (!saved) confirm();
            await(() -> shadowOf(s).getResultCode() == Activity.RESULT_OK);
            shadowOf(a).receiveResult(it, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        }
    }

    @Test
    public void bothLegsBookedForThePassengerWaitForPayment() {
        ChoiceDetailZHActivity a = booking();
        onePassenger(a);
        seatsAndAddresses(a, false);

        // 68 yuan the first leg, 52 the second, each 2 yuan off (the legs' cash activity, taken by default).
        await(() -> "116.00".equals(text(a, R.id.pay_price)));
        // Its breakdown: a row a leg and a place, adding up to the price.
        tap(a.findViewById(R.id.cost_detail));
        View costs = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(4, ((RecyclerView) costs.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertEquals("¥116.00", ((TextView) costs.findViewById(R.id.pay_price)).getText().toString());
        tap(a.findViewById(R.id.ll_agress));
        tap(a.findViewById(R.id.pay));
        await(() -> !server.requests("combination/order/prepay").isEmpty()); // answered: its order and seats stored
        JsonObject order = jointOrder();
        assertEquals(11600, order.getAsJsonObject("orderBizVo").get("orderTotalAmount").getAsInt());
        assertEquals(1, order.getAsJsonObject("orderBizVo").get("orderStatus").getAsInt()); // WeChat pay answers unpaid
        String orderNo = order.getAsJsonObject("orderBizVo").get("orderNum").getAsString();
        assertEquals(2, server.store.where("seats", s -> orderNo.equals(s.get("orderNo").getAsString())).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLaterFirstLegTakesTheNextDaysSecondLegAndIsBooked() {
        ChoiceDetailZHActivity a = booking();
        onePassenger(a);
        RecyclerView legs = a.findViewById(R.id.rv_arrange);
        RvBindAdapter<Map<String, Object>> rows = (RvBindAdapter<Map<String, Object>>) legs.getAdapter();
        String day = String.valueOf(rows.getItem(0).get("start_data"));

        // The first leg's other trip that day: 15:30, after which no trip leaves 云城 for 江城 that day.
        tap(legs.getChildAt(0).findViewById(R.id.more_time));
        SelectTripPopWindow pop = (SelectTripPopWindow) shadowOf(a.getApplication()).getLatestPopupWindow();
        RvBindAdapter<Map<String, Object>> trips = (RvBindAdapter<Map<String, Object>>) pop.getRv().getAdapter();
        await(() -> trips.getItemList().size() == 2);
        for (Map<String, Object> trip : trips.getItemList()) {
            if ("H302".equals(trip.get("arrangeNo"))) pop.onItemClick(null, trip, 0);
        }
        tap(pop.getContentView().findViewById(R.id.sure));
        awaitTicking(() -> "H302".equals(rows.getItem(0).get("arrangeNo")));
        assertEquals("H303", rows.getItem(1).get("arrangeNo"));
        assertEquals(LocalDate.parse(day).plusDays(1).toString(), rows.getItem(1).get("start_data"));

        // Booked with the 15:30 leg, which offers no activity.
        seatsAndAddresses(a, false);
        await(() -> !server.requests("combination/order/cost/query").isEmpty());
        pause(200);
        tap(a.findViewById(R.id.ll_agress));
        tap(a.findViewById(R.id.pay));
        await(() -> !server.requests("combination/order/prepay").isEmpty()); // answered: its order and seats stored
        String orderNo = jointOrder().getAsJsonObject("orderBizVo").get("orderNum").getAsString();
        assertEquals(2, server.store.where("seats", s -> orderNo.equals(s.get("orderNo").getAsString())).size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void theBookedJointOrderOpensFromItsRowWithItsTwoLegs() {
        ChoiceDetailZHActivity a = booking();
        onePassenger(a);
        // its contact another than the signed-in user: 周明远, picked in the contact popup
        touch(a.findViewById(R.id.update_connect));
        View contacts = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView people = contacts.findViewById(R.id.rv);
        awaitTicking(() -> withText(people, "周明远") != null);
        touch((View) withText(people, "周明远").getParent());
        touch(contacts.findViewById(R.id.sure));
        seatsAndAddresses(a, true);
        // the seats' 116.00 and ¥1.00 to pick up at the saved 海州港区东门
        await(() -> "117.00".equals(text(a, R.id.pay_price)));
        tap(a.findViewById(R.id.ll_agress));
        tap(a.findViewById(R.id.pay));
        await(() -> jointOrder() != null);
        String orderNo = jointOrder().getAsJsonObject("orderBizVo").get("orderNum").getAsString();

        // its row among the new orders waiting for payment, touched
        ActivityController<NavFunctionsActivity> home = home();
        home.newIntent(new Intent().putExtra("navName", "订单").putExtra("tabName", "待支付").putExtra("source", "new"));
        OrdersFragmentNew page = page(home.get(), OrdersFragmentNew.class);
        RecyclerView rows = page.getView().findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> list = (RvBindAdapter<Map<String, Object>>) rows.getAdapter();
        awaitTicking(() -> list.getItemList().stream().anyMatch(m -> orderNo.equals(m.get("orderNo"))));
        int at = 0;
        while (!orderNo.equals(list.getItem(at).get("orderNo"))) at++;
        rows.scrollToPosition(at);
        int row = at;
        awaitTicking(() -> rows.findViewHolderForAdapterPosition(row) != null);
        // the row lays out every stop, from the place picked up at to the drop-off park
        assertEquals(List.of("海州港区东门", "云城客运站", "江城客运站"),
                HomeScreens.INSTANCE.texts(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv)));
        touch(rows.findViewHolderForAdapterPosition(row).itemView);

        Intent it = next(home.get());
        assertEquals(OrderDetailZHActivity.class.getName(), it.getComponent().getClassName());
        OrderDetailZHActivity detail = open(OrderDetailZHActivity.class, it);
        RecyclerView legs = detail.findViewById(R.id.rv_section_detail);
        awaitTicking(() -> legs.getChildCount() == 2);
        assertEquals("海州", text(legs.getChildAt(0), R.id.startCity));
        assertEquals("云城", text(legs.getChildAt(0), R.id.endCity));
        assertEquals("云城", text(legs.getChildAt(1), R.id.startCity));
        assertEquals("江城", text(legs.getChildAt(1), R.id.endCity));
        // the last leg too reads the order's changeover at 云城 and its time
        assertEquals("云城客运站换乘", text(legs.getChildAt(1), R.id.tv1));
        assertEquals(text(legs.getChildAt(0), R.id.stopoverTextView), text(legs.getChildAt(1), R.id.stopoverTextView));
        // its rider picked up half an hour before the last leg leaves 云城 (13:00), the day the first leaves
        RecyclerView riders = laidOut(legs.getChildAt(1).findViewById(R.id.rv_person));
        assertEquals("开始接人时间：" + firstLegDay() + " 12:30:00", text(riders.getChildAt(0), R.id.start_time));
        // it starts at the place picked up at; the seat fee counts the seats booked, one a leg, and each place has its 接送费
        assertEquals(List.of("海州港区东门", "起"), HomeScreens.INSTANCE.texts(laidOut(detail.findViewById(R.id.rv_address)).getChildAt(0)));
        RecyclerView costs = detail.findViewById(R.id.rv_cost);
        awaitTicking(() -> laidOut(costs).getChildCount() == 3);
        assertEquals(List.of(List.of("座位费", "2座", "¥116.00"), List.of("接送费", "¥1.00", "海州港区东门", "上门接"), List.of("接送费", "¥0.00", "江城客运站", "自行前往")),
                List.of(costs.getChildAt(0), costs.getChildAt(1), costs.getChildAt(2)).stream().map(HomeScreens.INSTANCE::texts).toList());
        // its contact the one picked
        assertEquals(List.of("联系人：", "周明远  13900001111"),
                HomeScreens.INSTANCE.texts((View) withText(detail.getWindow().getDecorView(), "联系人：").getParent()));
        // and its buttons answer: 行程 opens the trip guide
        touch(detail.findViewById(R.id.ll_trip));
        assertEquals(TripGuideActivity.class.getName(), next(detail).getComponent().getClassName());
    }
}
