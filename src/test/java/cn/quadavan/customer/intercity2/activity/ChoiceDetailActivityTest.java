package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.dialog.ChangePersonPopWindow;
import cn.quadavan.customer.intercity2.fragment.OrdersFragmentNew;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.SelectAddress;
import cn.quadavan.customer.intercity2.bean.request.Bd09llBean;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;
import cn.quadavan.module_home.HomeScreens;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** Seats, passenger and addresses of one schedule, opened as the schedule list opens it: the booking, and a booked order's change (改签). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceDetailActivityTest extends OldAppTesting {
    private final String section = "H301-" + LocalDate.now().plusDays(1).toString().replace("-", "");

    private ChoiceDetailActivity openSeats(String section) throws Exception {
        QuerySectionRequest query = new QuerySectionRequest();
        query.setStartStationId(31);
        query.setEndStationId(32);
        ChoiceDetailActivity a = open(ChoiceDetailActivity.class, intent(ChoiceDetailActivity.class)
                .putExtra("arrangeNo", "H301").putExtra("arrangeSectionNo", section).putExtra("QuerySectionRequest", query));
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        await(() -> seats.getChildCount() > 2);
        return a;
    }

    /** The answer of the address screen for one end. */
    private static Intent address(boolean start) {
        Fence fence = new Fence();
        fence.setArrangeSectionFenceId(start ? "1" : "2");
        Bd09llBean point = new Bd09llBean();
        point.setLat(start ? 31.23 : 31.82); // by each end's park
        point.setLng(start ? 121.47 : 120.946);
        SelectAddress address = new SelectAddress();
        address.setProvince("海州省");
        address.setCity("海州市");
        address.setBusiness(start ? "海州观潮亭" : "云城南湖公园");
        address.setBd09llBean(point);
        address.setFence(fence);
        OrderCostItem cost = new OrderCostItem();
        cost.setItemTitle(address.getBusiness());
        cost.setItemAmount("0");
        cost.setItemOtherInfo(new OrderCostItem.ItemOtherInfoBean());
        return new Intent().putExtra("SelectAddress", address).putExtra("OrderCostItem", cost);
    }

    /** Books the section's first seat for the first passenger, with a place at each end. */
    private void book(String section) throws Exception {
        ChoiceDetailActivity a = openSeats(section);
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        seats.getChildAt(0).performClick();

        tap(a.findViewById(R.id.ll_person));
        View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView people = popup.findViewById(R.id.rv);
        await(() -> people.getChildCount() > 0);
        people.getChildAt(0).performClick();
        tap(popup.findViewById(R.id.sure));

        for (int id : new int[]{R.id.ll_start_address, R.id.ll_end_address}) {
            tap(a.findViewById(id));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(SelectAddressActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(section, next.getStringExtra("arrangeSectionNo"));
            shadowOf(a).receiveResult(next, Activity.RESULT_OK, address(id == R.id.ll_start_address));
        }
        tap(a.findViewById(R.id.ll_agress));
        tap(a.findViewById(R.id.pay));

        await(() -> !server.requests("/order/simple/prepay").isEmpty());
        next(a); // its WeChat payment
    }

    @Test
    public void booksTheChosenSeatForTheChosenPassenger() throws Exception {
        book(section);
        JsonObject sent = server.requests("/order/simple/prepay").get(0).json.getAsJsonObject();
        assertEquals(section, sent.get("arrangeSectionNo").getAsString());
        assertEquals(1, sent.getAsJsonArray("passengerSeatList").get(0).getAsJsonObject().get("arrangeSeatId").getAsInt() % 100);
        // stored as the app asks: the seat's 68.00 less 2.00 off, ¥1.00 to pick up and ¥1.00 to set down
        assertEquals(6800, server.store.find("travelOrders", "arrangeNo", section).getAsJsonObject("orderBizVo").get("orderTotalAmount").getAsInt());

        // Its detail: the places booked as its pick-up and drop-off; the seat's fee and each place's 接送费 a row each.
        String orderNo = server.store.find("travelOrders", "arrangeNo", section).getAsJsonObject("orderBizVo").get("orderNum").getAsString();
        OrderDetailNewActivity detail = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", orderNo).putExtra("fragmentOrder", "0"));
        await(() -> orderNo.equals(text(detail, R.id.order_code)));
        View trip = HomeScreens.INSTANCE.rows(detail.findViewById(R.id.rv_section_detail)).get(0);
        assertEquals(List.of(List.of("海州观潮亭"), List.of("云城南湖公园")),
                HomeScreens.INSTANCE.rows(trip.findViewById(R.id.rv_address)).stream().map(HomeScreens.INSTANCE::texts).toList());
        assertEquals(List.of(List.of("座位费", "1座", "¥66.00"), List.of("接送费", "¥1.00", "海州观潮亭", "上门接"), List.of("接送费", "¥1.00", "云城南湖公园", "送到家")),
                HomeScreens.INSTANCE.rows(detail.findViewById(R.id.rv_cost)).stream().map(HomeScreens.INSTANCE::texts).toList());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachPickedSeatShowsItsChipWhoseCrossTakesItOff() throws Exception {
        // the seeded order's day: its seats 1 and 2 sold, each cell its own name, no 元 or price, before and after a touch
        ChoiceDetailActivity a = openSeats("H301-" + LocalDate.now().plusDays(2).toString().replace("-", ""));
        RecyclerView seats = a.findViewById(R.id.rv_seat), chips = a.findViewById(R.id.rv_select_seat);
        List<List<String>> sold = List.of(List.of("1号座"), List.of("2号座"));
        assertEquals(sold, Stream.of(0, 2).map(i -> HomeScreens.INSTANCE.texts(seats.getChildAt(i))).toList());
        touch(seats.getChildAt(3)); // seats 3 and 5 (each row: a seat, its label, a seat)
        assertEquals(sold, Stream.of(0, 2).map(i -> HomeScreens.INSTANCE.texts(seats.getChildAt(i))).toList());
        touch(seats.getChildAt(6));

        // 费用明细 names each seat as the map does, its 合计 and 关闭 in sight.
        View bar = (View) a.findViewById(R.id.tv1).getParent(); // each seat cell has a pay_price of its own
        await(() -> "132.00".equals(text(bar, R.id.pay_price)));
        touch(a.findViewById(R.id.cost_detail));
        View costs = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("座位 3号座", text(HomeScreens.INSTANCE.rows(costs.findViewById(R.id.rv)).get(0), R.id.name));
        totalsShownAndClosed(costs, List.of("合计", "¥132.00"), R.id.pay_price);

        touch(chips.getChildAt(1).findViewById(R.id.close));
        assertEquals(1, chips.getChildCount());
        assertEquals("3号座", text(chips.getChildAt(0), R.id.name));
    }

    /** A 费用明细 popup's totals, each beside its word and inside the window, and its 关闭 closing it. */
    private static void totalsShownAndClosed(View popup, List<String> words, int... totals) {
        List<String> shown = new ArrayList<>();
        for (int id : totals) {
            View total = popup.findViewById(id);
            int[] at = new int[2];
            total.getLocationInWindow(at);
            assertTrue(total.getHeight() > 0 && at[1] + total.getHeight() <= total.getRootView().getHeight());
            shown.addAll(HomeScreens.INSTANCE.texts((View) total.getParent()));
        }
        assertEquals(words, shown);
        touch(popup.findViewById(R.id.close));
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void paysNothingBeforeASeatIsChosen() throws Exception {
        ChoiceDetailActivity a = openSeats(section);
        tap(a.findViewById(R.id.pay));

        assertEquals("请选择座位", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/order/simple/prepay").isEmpty());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void bothPassengersStayWhenTheContactIsPicked() throws Exception {
        ChoiceDetailActivity a = openSeats(section);
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        touch(seats.getChildAt(0));
        touch(seats.getChildAt(2));
        View bar = (View) a.findViewById(R.id.tv1).getParent();
        await(() -> "132.00".equals(text(bar, R.id.pay_price))); // the two seats priced
        for (int id : new int[]{R.id.ll_person, R.id.ll_connect}) {
            tap(a, id);
            View popup = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
            RecyclerView people = popup.findViewById(R.id.rv);
            await(() -> people.getChildCount() > 1);
            if (id == R.id.ll_person) people.getChildAt(0).performClick();
            people.getChildAt(1).performClick();
            // touched, not performClick(): a touch lets the main looper run, so the popups' @OnClick debounce
            // (ButterKnife's static flag, set again by a post to the main looper) is not left off for later tests
            touch(popup.findViewById(R.id.sure));
            if (id == R.id.ll_connect) touch(popup.findViewById(R.id.close)); // its 确定 leaves it open: closed as a user would
        }

        // the two passengers stay; the second becomes the contact
        List<View> passengers = HomeScreens.INSTANCE.rows(a.findViewById(R.id.rv_person));
        assertEquals(2, passengers.size());
        assertEquals("周明远", text(a, R.id.connect_name));
    }

    /** A row of the change-person popup, laid out and tapped. */
    private static void tapRow(View popup, int row) {
        RecyclerView rv = popup.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The 改签's trip list (from today), days on, and there the schedule's trip of that day: its seats and the order's addresses matched. */
    @SuppressWarnings("unchecked")
    private ChoiceDetailActivity trip(Intent it, String arrangeNo, int days) {
        ChoiceTripCarNewActivity list = open(ChoiceTripCarNewActivity.class, it);
        RecyclerView rv = list.findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> rows = (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
        await(() -> !rows.getItemList().isEmpty() || rv.getVisibility() == View.GONE); // today's, none once all have left
        for (int day = 1; day <= days; day++) {
            String section = arrangeNo + "-" + LocalDate.now().plusDays(day).toString().replace("-", "");
            tap(list.findViewById(R.id.llNextDay));
            await(() -> rows.getItemList().stream().anyMatch(r -> section.equals(r.get("arrangeSectionNo"))));
        }
        String section = arrangeNo + "-" + LocalDate.now().plusDays(days).toString().replace("-", "");
        pause(1100); // the list ignores a tap within a second of the last
        list.onItemClick(rv, rows.getItemList().stream().filter(r -> section.equals(r.get("arrangeSectionNo"))).findFirst().get(), 0);
        ChoiceDetailActivity a = open(ChoiceDetailActivity.class, started(ChoiceDetailActivity.class));
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        awaitTicking(() -> seats.getChildCount() > 5);
        await(() -> !server.requests("arrange/query/section/fence").isEmpty());
        pause(200); // the order's addresses matched to the new trip's fences
        return a;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void changesTheSeatsOfTheFutureOrderToADearerTripFromItsDetail() throws Exception {
        // 改签 on the seeded future order (seats 1 and 2 of H301 in two days): both passengers.
        OrderDetailNewActivity detail = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", "F260601001").putExtra("fragmentOrder", "0").putExtra("operation", "改签"));
        await(() -> shadowOf(detail.getApplication()).getLatestPopupWindow() instanceof ChangePersonPopWindow);
        View popup = shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.sure).performClick();
        assertEquals("请选择改签座位", ShadowToast.getTextOfLatestToast());
        tapRow(popup, 0);
        tapRow(popup, 1);
        touch(popup.findViewById(R.id.sure));
        Intent it = next(detail);
        assertTrue(((ChoiceTripCarBean) it.getSerializableExtra("ChoiceTripCarBean")).isChange());

        // The trips of the order's day; the 15:30 one (75 yuan a seat, not 68).
        ChoiceDetailActivity a = trip(it, "H302", 2);
        assertEquals("确定改签", text(a, R.id.pay));
        RecyclerView seats = a.findViewById(R.id.rv_seat);

        // No more seats than the passengers changed.
        seats.getChildAt(0).performClick();
        seats.getChildAt(2).performClick();
        seats.getChildAt(3).performClick();
        assertEquals("乘车人数与座位数不符，请重新选择", ShadowToast.getTextOfLatestToast());
        // The difference beside its label (each seat cell has a pay_price of its own): 7 yuan a seat.
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.tv1).getParent();
        TextView price = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i).getId() == R.id.pay_price) price = (TextView) bar.getChildAt(i);
        }
        assertEquals("费用差额", text(a, R.id.tv1));
        TextView difference = price;
        await(() -> "14.00".equals(difference.getText().toString()));
        tap(a.findViewById(R.id.pay));
        await(() -> !server.requests("supplement/simple/change/seat").isEmpty());
        JsonObject sent = server.requests("supplement/simple/change/seat").get(0).jsonObject();
        assertEquals(1, sent.get("fundFlowType").getAsInt());
        assertEquals(1400, sent.get("changeSeatActualPrice").getAsInt());
        JsonObject sup = server.store.find("i2Supplements", "supplementType", "change_seat");
        assertEquals("待支付", sup.get("supplementStatusName").getAsString());
        assertEquals(1400, sup.get("actualPrice").getAsInt());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void changesAnOrderBookedWithPlacesKeepingThemAndTheNewTripsCashOff() throws Exception {
        // Tomorrow's 15:30 trip (75 yuan a seat) booked with a place at each end (1 yuan each): 77.00, paid (the stand-in's WeChat never pays).
        String booked = "H302-" + LocalDate.now().plusDays(1).toString().replace("-", "");
        book(booked);
        JsonObject order = server.store.find("travelOrders", "arrangeNo", booked);
        order.getAsJsonObject("orderBizVo").addProperty("orderStatus", 2);
        order.addProperty("modifyArrangeBtnIsShow", true);

        // To tomorrow's 09:00 trip (68 yuan, 2 off a seat): the places keep their names once a seat is picked.
        ChoiceDetailActivity a = changeTo(order, "H301");
        await(() -> !server.requests("supplement/simple/change/seat/cost/query").isEmpty());
        pause(200); // its answer in
        assertEquals("-9.00", text((View) a.findViewById(R.id.tv1).getParent(), R.id.pay_price)); // 68 - 2 + 1 + 1 for 77
        assertEquals("海州观潮亭", text(a, R.id.tv_start_address));
        assertEquals("云城南湖公园", text(a, R.id.tv_end_address));
        // 费用明细 before and after: each part under its own name, as the detail lists them
        touch(a.findViewById(R.id.cost_detail));
        View costs = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(List.of("座位费 ¥75.00", "接送费 ¥1.00", "接送费 ¥1.00", "座位费 ¥66.00", "接送费 ¥1.00", "接送费 ¥1.00"),
                Stream.of(R.id.rv_before, R.id.rv_after).flatMap(id -> HomeScreens.INSTANCE.rows(costs.findViewById(id)).stream())
                        .map(row -> text(row, R.id.name) + " " + text(row, R.id.price)).toList());
        totalsShownAndClosed(costs, List.of("改签前", "¥77.00", "改签后", "¥68.00", "费用差额", "¥-9.00"), R.id.before_price, R.id.after_price, R.id.pay_price);
        touch(a.findViewById(R.id.pay));
        await(() -> !server.requests("supplement/simple/change/seat").isEmpty());
        assertEquals("68.00", order.getAsJsonObject("orderBizVo").getAsJsonArray("orderListItems").get(0).getAsJsonObject().get("orderAmount").getAsString());
        // its row among the paid orders reads the new trip's car (七座商务, not 15:30's 五座轿车)
        String orderNo = order.getAsJsonObject("orderBizVo").get("orderNum").getAsString();
        ActivityController<NavFunctionsActivity> home = home();
        home.newIntent(new Intent().putExtra("navName", "订单").putExtra("tabName", "已支付").putExtra("source", "new"));
        RecyclerView rows = page(home.get(), OrdersFragmentNew.class).getView().findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> list = (RvBindAdapter<Map<String, Object>>) rows.getAdapter();
        awaitTicking(() -> list.getItemList().stream().anyMatch(m -> orderNo.equals(m.get("orderNo"))));
        int at = 0;
        while (!orderNo.equals(list.getItem(at).get("orderNo"))) at++;
        List<String> row = HomeScreens.INSTANCE.texts(HomeScreens.INSTANCE.rows(rows).get(at));
        assertTrue(row.toString(), row.contains("七座商务"));

        // and back to the 15:30 trip: the seat's 2 off is not kept (75 + 1 + 1 for 68)
        ChoiceDetailActivity back = changeTo(order, "H302");
        await(() -> server.requests("supplement/simple/change/seat/cost/query").size() == 2);
        pause(200);
        assertEquals("9.00", text((View) back.findViewById(R.id.tv1).getParent(), R.id.pay_price));
    }

    /** 改签 of the order's first passenger from its detail to tomorrow's trip of the schedule, its first seat picked. */
    private ChoiceDetailActivity changeTo(JsonObject order, String arrangeNo) throws Exception {
        Object earlier = shadowOf(app).getLatestPopupWindow();
        OrderDetailNewActivity detail = open(OrderDetailNewActivity.class, intent(OrderDetailNewActivity.class)
                .putExtra("orderNum", order.getAsJsonObject("orderBizVo").get("orderNum").getAsString())
                .putExtra("fragmentOrder", "0").putExtra("operation", "改签"));
        await(() -> shadowOf(app).getLatestPopupWindow() != earlier && shadowOf(app).getLatestPopupWindow() instanceof ChangePersonPopWindow);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView people = popup.findViewById(R.id.rv);
        await(() -> people.getChildCount() > 0);
        touch(people.getChildAt(0));
        touch(popup.findViewById(R.id.sure));
        ChoiceDetailActivity a = trip(started(ChoiceTripCarNewActivity.class), arrangeNo, 1);
        touch(((RecyclerView) a.findViewById(R.id.rv_seat)).getChildAt(0));
        return a;
    }
}
