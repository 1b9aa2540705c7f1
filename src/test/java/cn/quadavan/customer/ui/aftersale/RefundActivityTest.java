/*
 * Tests RefundActivity and what follows it. Before each test the fake server is started with
 * OldAppTesting.start(true), and after each test it is stopped. Every test opens the refund screen
 * from the 已支付 list. Several tests first edit orders and users in server.store, then check fees,
 * the success dialog, the stored order, credits, partRefunds records and seat bookings. partial
 * opens order 8602 in partial mode and waits for its seat rows. texts gathers every TextView's
 * text under a view, and seat finds one cell in the two-column seat table.
 */
package cn.quadavan.customer.ui.aftersale;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.confirm;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.home.OrdersFragment;
import cn.quadavan.customer.ui.intercity.coach.ChoiceSeatActivity;
import cn.quadavan.customer.ui.intercity.coach.ConfirmOrderActivity;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivity;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Refunding some seats of a paid order, opened from the old order list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RefundActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The refund screen of order 8602 (three seats) in partial mode, its seat rows loaded. */
    private RefundActivity partial() {
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 2);
        // Row 0 of the 已支付 tab is order 8602, and the action value 3 starts RefundActivity.
        of.onItemClick(of.requireView(), of.rvAdapter.getItem(0), 3);
        RefundActivity a = open(RefundActivity.class, OldAppTesting.started(RefundActivity.class));
        tap(a, R.id.tvRefundPart);
        TableLayout seats = a.findViewById(R.id.tlSeats);
        // Three seats placed two to a row make two table rows; the rows load asynchronously, so
        // the test waits for them.
        awaitTicking(() -> seats.getChildCount() == 2);
        return a;
    }

    @Test
    public void fullRefundShowsTheServersFee() {
        // three hours before departure: a fifth of the pay, halved for the member; 20 credits spent on it
        JsonObject o = server.store.find("oldOrders", "id", "8602");
        // start_time is in epoch seconds, set three hours ahead so the fee rule for that window
        // applies.
        o.addProperty("start_time", "" + (System.currentTimeMillis() / 1000 + 3 * 3600));
        o.addProperty("use_credits_num", "20");
        o.addProperty("credits_change_money", "20.00");
        // User 601 starts with 60 credits, so returning the 20 spent on the order gives the 80
        // checked at the end.
        server.store.find("users", "id", "601").addProperty("credit", "60");
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 2);
        of.onItemClick(of.requireView(), of.rvAdapter.getItem(0), 3);
        RefundActivity a = open(RefundActivity.class, OldAppTesting.started(RefundActivity.class));
        // Traced: 300 paid, a fifth is 60, halved for the member gives a 30.00 fee, and 300 − 30
        // leaves 270.00 to refund.
        assertEquals("30.00", a.detailMap.get("refund_fee"));
        assertEquals("270.00", a.detailMap.get("actual_refund_fee"));
        // the order's total beside what was paid, both 300 yuan
        List<String> shown = new ArrayList<>();
        // Walks the whole window so that every view showing ¥300.00 is counted.
        texts(a.getWindow().getDecorView(), shown);
        assertEquals(2, Collections.frequency(shown, "¥300.00"));
        // each amount on its row after its word
        String[][] rows = {{"实付金额：", "¥300.00"}, {"手续费：", "-¥30.00"}, {"实退金额：", "¥270.00"}, {"使用积分：", "20"}, {"积分抵扣：", "20.00"}};
        for (String[] row : rows) {
            View label = OldAppTesting.withText(a.getWindow().getDecorView(), row[0]);
            // Each value is the second child of its label's parent. The geometry check proves the
            // two sit on one line, with the value to the right of the label.
            TextView value = (TextView) ((ViewGroup) label.getParent()).getChildAt(1);
            assertEquals(row[1], value.getText().toString());
            assertTrue(row[0], label.isShown() && label.getTop() == value.getTop() && label.getRight() <= value.getLeft());
        }
        // the confirmed refund gives the credits back
        tap(a, R.id.tvConfirmRefund);
        confirm();
        awaitTicking(() -> OldAppTesting.dialogText().startsWith("退款申请成功"));
        assertEquals("80", server.store.find("users", "id", "601").get("credit").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theReasonTouchedInThePickerIsShown() {
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 2);
        // Opens the refund screen with a touch on the row's 退票 text, through the real click path
        // rather than onItemClick.
        OldAppTesting.touch(OldAppTesting.withText(of.requireView().findViewById(R.id.rv), "退票"));
        RefundActivity a = open(RefundActivity.class, OldAppTesting.started(RefundActivity.class));
        OldAppTesting.touch(a.findViewById(R.id.ll_refund_reason));
        // The reason picker is the latest dialog; a reason is picked by its text and confirmed
        // with its sure button.
        OldAppTesting.touch(OldAppTesting.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "买错车次"));
        OldAppTesting.touch(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("买错车次", OldAppTesting.text(a, R.id.refund_reason));
        // 其他 opens the box for the refund's description
        OldAppTesting.touch(a.findViewById(R.id.ll_refund_reason));
        OldAppTesting.touch(OldAppTesting.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "其他"));
        OldAppTesting.touch(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertTrue(a.findViewById(R.id.describe).isShown());
    }

    /**
     * Collects text depth-first, v's own text before its children's, so nested layouts are
     * covered.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Seat i is in table row i / 2, column i % 2; for example, seat 2 is row 1, column 0.
     */
    private static ViewGroup seat(RefundActivity a, int i) {
        ViewGroup row = (ViewGroup) ((TableLayout) a.findViewById(R.id.tlSeats)).getChildAt(i / 2);
        return (ViewGroup) row.getChildAt(i % 2);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chosenSeatsAreRefunded() {
        // 30 credits (30.00) off the order (10.00 a seat), three hours before departure: a fifth of what a seat paid, halved for the member
        JsonObject o = server.store.find("oldOrders", "id", "8602");
        o.addProperty("privilege_money", "30.00");
        o.addProperty("use_credits_num", "30");
        o.addProperty("credits_change_money", "30.00");
        o.addProperty("privilege_scheme", "2");
        server.store.find("users", "id", "601").addProperty("credit", "0");
        o.addProperty("pay_money", "270.00");
        o.addProperty("start_time", "" + (System.currentTimeMillis() / 1000 + 3 * 3600));
        RefundActivity a = partial();
        assertEquals("退款", OldAppTesting.text(a, R.id.tvTopTitle));
        // Each seat pays 270.00 / 3 = 90.00, and the child seat A3 shows that price.
        assertEquals("A3(儿童座)(陈小帆) ¥90.00", ((TextView) seat(a, 2).getChildAt(1)).getText().toString());
        OldAppTesting.touch(seat(a, 0));
        OldAppTesting.settle();
        View chosen = OldAppTesting.withText(a.getWindow().getDecorView(), "所选座位金额：");
        assertEquals("¥90.00", ((TextView) ((ViewGroup) chosen.getParent()).getChildAt(1)).getText().toString());
        // Touching seat 0 picks A1 at 90.00. A fifth of that is 18.00, halved to a 9.00 fee, which
        // leaves the 81.00 the dialog reports.
        assertEquals("9.00", a.detailMap.get("refund_fee"));
        // below the two seat rows, yet inside the window
        OldAppTesting.touch(a.findViewById(R.id.tvConfirmRefund));
        confirm();
        awaitTicking(() -> OldAppTesting.dialogText().startsWith("退款申请成功"));
        assertTrue(OldAppTesting.dialogText(), OldAppTesting.dialogText().startsWith("退款申请成功，退款金额81.00元"));
        // Dismissing the dialog opens the home screen on its 已退款 tab.
        OldAppTesting.cancel();

        Intent orders = OldAppTesting.started(NavFunctionsActivity.class);
        assertEquals(NavFunctionsActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("已退款", orders.getStringExtra("tabName"));
        // A1 leaves the order: two seats remain, pay drops 270 − 90 = 180.00, and the privilege
        // drops 30 − 10 = 20.00.
        assertEquals(2, o.getAsJsonArray("seat_list").size());
        assertEquals("180.00", o.get("pay_money").getAsString());
        assertEquals("20.00", o.get("privilege_money").getAsString());
        // the refunded seat's 10 credits go back, the order keeps the other 20
        assertEquals("10", server.store.find("users", "id", "601").get("credit").getAsString());
        assertEquals("20", o.get("use_credits_num").getAsString());
        // The refunded seat codes are recorded in partRefunds under the order's id.
        assertEquals("A1", server.store.find("partRefunds", "order_id", "8602").get("seat_codes").getAsString());
        // a row of its own under 已退款 (the seat and what it paid), the order with its kept seats still under 已支付;
        // the home screen renews the older login's token, not the intercity one that LoginActivity keeps (member/loginByMp)
        server.store.add("tokens", GsonHelper.fromObject("{'access_token':'account-token','uid':'u601'}"));
        OrdersFragment of = OldAppTesting.orders(app, "已退款", 1);
        View rows = of.requireView().findViewById(R.id.rv);
        assertTrue(OldAppTesting.withText(rows, "A1") != null && OldAppTesting.withText(rows, "90.00元") != null);
        // its 订单详情 shows the refunded seat, its 删除 removes the refund alone
        OldAppTesting.touch(OldAppTesting.withText(rows, "订单详情"));
        CoachOrderDetailActivity detail = open(CoachOrderDetailActivity.class, OldAppTesting.started(CoachOrderDetailActivity.class));
        ViewGroup seats = detail.findViewById(R.id.llSeats);
        assertEquals("A1", OldAppTesting.text(seats.getChildAt(0), R.id.tvName));
        assertEquals(1, seats.getChildCount());
        // with the seat's own 10 credits off, not the 20 the order keeps
        assertEquals(View.VISIBLE, detail.findViewById(R.id.privilegeSchemeTwoLayout).getVisibility());
        assertEquals("10.00", OldAppTesting.text(detail, R.id.privilegeMoneyView));
        OldAppTesting.touch(OldAppTesting.withText(rows, "更多"));
        OldAppTesting.touch(OldAppTesting.withText(of.requireView().findViewById(R.id.cvMore), "删除"));
        OldAppTesting.confirm("确定要删除订单吗？");
        // Waits until the server has received a memberDelOrder request on index.php before
        // checking the stores.
        awaitTicking(() -> server.requests("/freeRead/app/index.php").stream().anyMatch(q -> "memberDelOrder".equals(q.param("op"))));
        assertTrue("the refund alone deleted", server.store.find("partRefunds", "order_id", "8602") == null && OldAppTesting.order("8602") != null);
        OldAppTesting.touch(OldAppTesting.withText(of.requireView(), "已支付"));
        // Back on 已支付 there are again two rows, and 8602's row lists only its kept seats, A2 and
        // A3.
        awaitTicking(() -> of.rvAdapter.getItemCount() == 2);
        assertTrue(OldAppTesting.withText(rows, "A2 A3(儿童座)") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void coachPassengersRefundedPartThenAllGiveTheirSeatsBack() {
        OldAppTesting.signInOrderUser();
        // order 8001 holds A1 and C1 on tomorrow's 08:00 trip
        String trip = "41-" + LocalDate.now().plusDays(1).toString().replace("-", "") + "-0800";
        JsonObject o = OldAppTesting.order("8001");
        o.getAsJsonArray("seat_list").get(1).getAsJsonObject().addProperty("item_name", "C1");
        // 3 credits (3.00) off its two seats
        o.addProperty("privilege_money", "3.00");
        o.addProperty("use_credits_num", "3");
        o.addProperty("credits_change_money", "3.00");
        o.addProperty("pay_money", "237.00");
        // User 710's credits are read after the refund, so they start from zero.
        server.store.find("users", "id", "710").addProperty("credit", "0");
        // Both seats are marked as booked on that trip for order 8001, so the later seat-map picks
        // prove that each refund freed its seat.
        for (String s : new String[]{"A1", "C1"}) server.store.add("coachBookedSeats", GsonHelper.fromObject("{'arrange_id':'" + trip + "','name':'" + s + "','order_id':'8001'}"));
        OrdersFragment of = OldAppTesting.orders(app, "已支付", 3);
        OldAppTesting.touch(OldAppTesting.withText(of.requireView().findViewById(R.id.rv), "退票")); // order 8001's
        RefundActivity a = open(RefundActivity.class, OldAppTesting.started(RefundActivity.class));
        OldAppTesting.touch(a.findViewById(R.id.tvRefundPart));
        // Two seats fit in one table row.
        awaitTicking(() -> ((TableLayout) a.findViewById(R.id.tlSeats)).getChildCount() == 1);
        // Seat index 1 is row 0, column 1, which is C1.
        OldAppTesting.touch(seat(a, 1));
        OldAppTesting.touch(a.findViewById(R.id.tvConfirmRefund));
        confirm();
        awaitTicking(() -> OldAppTesting.dialogText().startsWith("退款申请成功"));
        // After the partial refund the passenger list still starts with 周小满, and one seat is left.
        assertEquals("周小满", OldAppTesting.order("8001").getAsJsonArray("passenger_list").get(0).getAsJsonObject().get("user_name").getAsString());
        assertEquals(1, OldAppTesting.order("8001").getAsJsonArray("seat_list").size());
        // the credits given back and those the order keeps make the 3 used, and it keeps their money whole
        int back = server.store.find("users", "id", "710").get("credit").getAsInt(), kept = o.get("use_credits_num").getAsInt();
        assertEquals(3, back + kept);
        assertEquals(kept + ".00", o.get("credits_change_money").getAsString());
        // the refunded C1 can be booked again on its trip
        ChoiceSeatActivity seats = open(ChoiceSeatActivity.class, OldAppTesting.seatMap(0));
        // Picking the freed C1 and reaching ConfirmOrderActivity shows the seat map treats it as
        // free.
        OldAppTesting.pick(seats, "C1");
        OldAppTesting.touch(seats.findViewById(R.id.tvNext));
        assertEquals(ConfirmOrderActivity.class.getName(), OldAppTesting.next(seats).getComponent().getClassName());
        // then 周小满 by the full refund: A1 can be booked again too
        OldAppTesting.touch(OldAppTesting.withText(of.requireView().findViewById(R.id.rv), "退票"));
        RefundActivity full = open(RefundActivity.class, OldAppTesting.started(RefundActivity.class));
        // its 订单金额 is the kept A1's price
        View total = OldAppTesting.withText(full.getWindow().getDecorView(), "订单金额：");
        assertEquals("¥130.00", ((TextView) ((ViewGroup) total.getParent()).getChildAt(1)).getText().toString());
        OldAppTesting.touch(full.findViewById(R.id.tvConfirmRefund));
        confirm();
        awaitTicking(() -> OldAppTesting.dialogText().startsWith("退款申请成功"));
        seats = open(ChoiceSeatActivity.class, OldAppTesting.seatMap(0));
        OldAppTesting.pick(seats, "A1");
        OldAppTesting.touch(seats.findViewById(R.id.tvNext));
        assertEquals(ConfirmOrderActivity.class.getName(), OldAppTesting.next(seats).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void seatsChosenBeforeTheFullRefundAreNoLongerShownChosen() {
        RefundActivity a = partial();
        // Records how seat 0 looks while unchosen, so the later check needs no knowledge of the
        // styling.
        String unchosen = ((TextView) seat(a, 0).getChildAt(0)).getText().toString();
        OldAppTesting.touch(seat(a, 0));
        // Switching to full refund and back to partial is expected to clear the selection.
        OldAppTesting.touch(a.findViewById(R.id.tvRefundAll));
        OldAppTesting.touch(a.findViewById(R.id.tvRefundPart));
        OldAppTesting.settle();
        // back in partial mode nothing is chosen, and the seat looks so
        assertEquals(unchosen, ((TextView) seat(a, 0).getChildAt(0)).getText().toString());
    }

    @Test
    public void allSeatsMustGoThroughTheFullRefund() {
        RefundActivity a = partial();
        // With all three seats chosen, partial mode refuses the refund and points to 全部退款, and the
        // order keeps its three seats.
        for (int i = 0; i < 3; i++) seat(a, i).performClick();
        tap(a, R.id.tvConfirmRefund);
        assertEquals("请点击下方“全部退款”按钮，退款全部座位", OldAppTesting.dialogText());
        assertEquals(3, server.store.find("oldOrders", "id", "8602").getAsJsonArray("seat_list").size());
    }
}
