package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.click;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.Address;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import androidx.recyclerview.widget.RecyclerView;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivity;
import cn.quadavan.customer.ui.order.MyOrdersActivity;
import cn.quadavan.module_home.HomeScreens;

/** The order confirmation: addresses priced by the server, passengers, and the order it submits. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ConfirmOrderActivityTest {
    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        OldAppTesting.signInCoachUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    /** What the address screen returns for a place (its Address JSON and the side). */
    static Intent address(String onOff, String name, double lat, double lng) {
        Address ad = new Address();
        ad.setName(name);
        ad.setAddressDesc(name);
        ad.setLatitude(lat);
        ad.setLongitude(lng);
        return new Intent().putExtra("onOff", onOff).putExtra("address", GsonHelper.GSON.toJson(ad));
    }

    /** Chooses both addresses (the boarding one through the address screen) and waits for the fee. */
    static void chooseAddresses(ConfirmOrderActivity a, double lat, double lng) {
        click(a, R.id.vChoiceStartAddress);
        Intent it = next(a);
        assertEquals(ChoiceAddressActivity.class.getName(), it.getComponent().getClassName());
        assertEquals("上车", it.getStringExtra("onOff"));
        shadowOf(a).receiveResult(it, Activity.RESULT_OK, address("上车", "上车点", lat, lng));
        click(a, R.id.vChoiceEndAddress);
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, address("下车", "大理站", 25.588, 100.242));
        await(() -> "1".equals(a.detailMap.get("isCalcAdditionalFeeCompleted")));
    }

    /** Checks the first two contacts as passengers in the passenger sheet. */
    static void choosePassengers(ConfirmOrderActivity a) {
        click(a, R.id.tvSelectPassenger);
        ListView lv = a.findViewById(R.id.lv);
        await(() -> lv.getAdapter().getCount() > 2);
        for (int position : new int[]{1, 2}) lv.performItemClick(lv, position, position);
        a.findViewById(R.id.llFixHeader).findViewById(R.id.tvConfirm).performClick();
    }

    /** Booking tomorrow's 08:00 trip (row "08:00 开始接送"): each screen shows that time, and the order keeps it. */
    @Test
    public void bookingATripShowsItsTimeOnEachScreenAndSubmitsAnUnpaidOrder() {
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(1);
        ChoiceSeatActivity seats = open(ChoiceSeatActivity.class, OldAppTesting.seatMap(0));
        assertTrue(HomeScreens.INSTANCE.texts(seats).toString(), HomeScreens.INSTANCE.texts(seats).stream()
                .anyMatch(t -> t.contains(String.format("%tm月%<td日(上午)08:00", day))));
        OldAppTesting.pick(seats, "B1", "C1");
        seats.onClick(seats.findViewById(R.id.tvNext));
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, next(seats));
        assertTrue(HomeScreens.INSTANCE.texts(a).contains(day + " 08:00"));
        assertEquals("总积分300，最多使用20积分", OldAppTesting.text(a, R.id.tvUserCredit));
        chooseAddresses(a, 25.07, 102.76);
        assertEquals("7.44", a.detailMap.get("start_additional_money"));
        click(a, R.id.tvChoosePickTime);
        OldAppTesting.answer(a, ChoosePickUpTimeActivity.class, p -> {
            // the trip's arrival, five hours after its 08:00 departure
            assertTrue(HomeScreens.INSTANCE.texts(p).contains(String.format("预计到达时间 %tm-%<td 13:00", day)));
            p.onClick(p.findViewById(R.id.tvUseAdviceTime));
            p.onClick(p.findViewById(R.id.fivTopRight));
        });
        choosePassengers(a);
        assertEquals("赵小青", a.detailMap.get("contact_name"));
        click(a, R.id.llCredit); // 使用积分抵扣: the trip's 20 credits

        click(a, R.id.tvPay);
        Intent pay = next(a);
        assertEquals(a.getPackageName() + ".wxapi.WXPayEntryActivity", pay.getComponent().getClassName());
        List<JsonObject> orders = OldAppTesting.server.store.where("oldOrders", o -> "702".equals(o.get("customer_id").getAsString()));
        assertEquals(1, orders.size());
        // seats 120 + 110, pick-up fee 7.44, 20 credits off (one a yuan), spent: the order carries them, the user has 20 fewer
        assertEquals("217.44", orders.get(0).get("should_pay_money").getAsString());
        assertEquals("217.44", a.detailMap.get("should_pay"));
        assertEquals("20", orders.get(0).get("use_credits_num").getAsString());
        assertEquals("280", OldAppTesting.server.store.find("users", "id", "702").get("credit").getAsString());
        assertEquals(2, orders.get(0).getAsJsonArray("passenger_list").size());
        // the chooser's advised pick-up time, on the trip's day
        assertEquals(day + " 07:02", orders.get(0).get("custom_pick_up_time").getAsString());
        // each passenger kept with the mobile the app sends (the health code rows show it)
        assertEquals("13900007003", orders.get(0).getAsJsonArray("passenger_list").get(1).getAsJsonObject().get("mobile").getAsString());

        // Its detail, opened from the unpaid tab as the order list opens it, shows the trip's
        // times and the amounts the server gives.
        MyOrdersActivity list = open(MyOrdersActivity.class, new Intent(a, MyOrdersActivity.class)
                .putExtra("tabType", "长途网约车").putExtra("tabName", "待支付"));
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 1);
        // the row shows the trip's departure as the trip list gave it (tomorrow, 08:00)
        String departure = day + " 08:00";
        List<String> rowTexts = HomeScreens.INSTANCE.texts(OldAppTesting.laidOut(rv));
        assertTrue(rowTexts.toString(), rowTexts.stream().anyMatch(t -> t.contains(departure)));
        // with no driver yet, the row shows no driver's name, plate or mobile: no "null", no empty "()"
        assertFalse(rowTexts.toString(), rowTexts.stream().anyMatch(t -> t.contains("null") || t.contains("()")));
        list.onItemClick(null, ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItem(0), 0);
        CoachOrderDetailActivity detail = open(CoachOrderDetailActivity.class, next(list));
        // the detail's departure (its year the device's current one) and pick-up, 40 minutes before it
        List<String> detailTexts = HomeScreens.INSTANCE.texts(detail);
        assertTrue(detailTexts.toString(), detailTexts.stream().anyMatch(t -> t.endsWith(String.format("%tm-%<td(上午)08:00", day))));
        assertTrue(detailTexts.toString(), detailTexts.contains(day + "(上午)07:20"));
        assertFalse(detailTexts.stream().anyMatch(t -> t.contains("null")));
        // and the 20 credits it was booked with, on its 积分抵扣 row
        assertEquals(View.VISIBLE, detail.findViewById(R.id.privilegeSchemeTwoLayout).getVisibility());
        assertEquals("20.00", OldAppTesting.text(detail, R.id.privilegeMoneyView));
    }

    private static int contactsOf702() {
        return OldAppTesting.server.store.where("coachContacts", c -> "702".equals(c.get("customer_id").getAsString())).size();
    }

    @Test
    public void aContactDeletedInTheSheetIsDeletedOnTheServer() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("C2"));
        click(a, R.id.tvSelectContact);
        ListView lv = a.findViewById(R.id.lv);
        await(() -> lv.getAdapter().getCount() > 2);
        int before = contactsOf702();
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.ivDel).performClick();
        OldAppTesting.confirm("确定删除当前删除联系人吗？");
        await(() -> contactsOf702() == before - 1);
        await(() -> lv.getAdapter().getCount() == before + 1);
    }

    /** The boarding place is picked by touch from the place list, and the confirm screen shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theBoardingPlaceIsPickedFromThePlaceListByTouch() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("C1"));
        OldAppTesting.touch(a.findViewById(R.id.vChoiceStartAddress));
        OldAppTesting.answer(a, ChoiceAddressActivity.class, places -> {
            ListView lv = places.findViewById(R.id.lvPOI);
            OldAppTesting.settle();
            // the row of the address book's one place in the boarding city
            OldAppTesting.touch(((ViewGroup) lv.getChildAt(0)).getChildAt(0));
        });
        // the place's name, as its row heads it (五华区, 东风西路11号)
        assertEquals("五华区", OldAppTesting.text(a, R.id.tvStartShowAddress));
    }

    /** A passenger just added with +新增乘车人 is ticked by one touch on its row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPassengerJustAddedIsTickedByOneTouchOnItsRow() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("B2", "C2"));
        OldAppTesting.touch(a.findViewById(R.id.tvSelectPassenger));
        OldAppTesting.touch(a.findViewById(R.id.llFixHeader).findViewById(R.id.tvPopTitle));
        OldAppTesting.answer(a, AddContactActivity.class, s -> {
            await(() -> ((Spinner) s.findViewById(R.id.spinner)).getAdapter() != null);
            OldAppTesting.type(s, R.id.etName, "李小禾");
            OldAppTesting.type(s, R.id.etIdNo, "530102199707071234");
            OldAppTesting.type(s, R.id.etPhone, "13900007011");
            OldAppTesting.touch(s.findViewById(R.id.tvConfirm));
        });
        ListView lv = a.findViewById(R.id.lv);
        // the sheet reopened with the new passenger (its rows between the list's header and footer)
        OldAppTesting.awaitTicking(() -> lv.getAdapter().getCount() == contactsOf702() + 2);
        // the new passenger, last in the list, is below the sheet's fold: the list scrolled as a finger drags it
        for (int i = 0; i < 100 && OldAppTesting.withText(lv, "李小禾") == null; i++) lv.scrollListBy(5);
        OldAppTesting.touch(OldAppTesting.withText(lv, "李小禾"));
        // the list takes a tap as its item's click once its tap timeout and pressed state are over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // the row's tick, beside the name's column
        View row = (View) OldAppTesting.withText(lv, "李小禾").getParent().getParent().getParent();
        assertTrue(((CheckBox) row.findViewById(R.id.ckb)).isChecked());
    }

    /** A touch on the contact sheet's heading row, above its contacts, leaves the sheet open. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTouchOnTheSheetsHeadingRowKeepsTheSheetOpen() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("C2"));
        OldAppTesting.touch(a.findViewById(R.id.tvSelectContact));
        ListView lv = a.findViewById(R.id.lv);
        OldAppTesting.awaitTicking(() -> lv.getAdapter().getCount() > 2 && lv.getChildCount() > 2);
        OldAppTesting.touch(lv.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPop).getVisibility());
    }

    @Test
    public void refusesToPayBeforeThePickUpTimeIsChosen() {
        ConfirmOrderActivity a = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("C2"));
        chooseAddresses(a, 25.048, 102.704);
        assertEquals("0.00", a.detailMap.get("start_additional_money"));
        click(a, R.id.tvPay);
        assertEquals("请选择接你的时间", ShadowToast.getTextOfLatestToast());
    }
}
