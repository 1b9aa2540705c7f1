/*
 * Runs one long flow over an order with two riders. It first quotes and refunds the first rider,
 * then the second, and then opens the stored record of the second refund from the orders page's
 * refunded tab. Before the first screen opens, the stored order is changed to give the first rider
 * a discount and the order a paid pick-up place. Every amount on screen follows from those
 * changes. Each screen's amounts are also checked to sit beside their labels, through
 * labelledOnTheirRows. Touching an amount opens a popup, which is read through Robolectric's
 * latest popup window.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;
import cn.quadavan.customer.intercity2.fragment.OrdersFragmentNew;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

/** The refund quote of the passengers picked in the order detail's refund picker, and the refund's record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RefundCostActivityTest extends OldAppTesting {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @SuppressWarnings("unchecked")
    public void quotesTheRefundAndRefundsAfterConfirming() throws Exception {
        OrderDetailPassengersBean p = new OrderDetailPassengersBean();
        p.setDyictItemNo("F260601001-1");
        p.setSelect(true);
        ArrayList<OrderDetailPassengersBean> picked = new ArrayList<>();
        picked.add(p);
        // the rider's seat was booked 2 yuan off (联运立减): that part was never paid, so it is not refunded;
        // both riders were picked up at a place (¥3.00, the item's start), which is refunded with the last of them
        JsonObject order = server.store.where("travelOrders", o -> "F260601001".equals(o.getAsJsonObject("orderBizVo").get("orderNum").getAsString())).get(0);
        // The first item's start title is set to the pick-up place, so the place shows as where
        // the item starts.
        order.getAsJsonObject("orderBizVo").getAsJsonArray("orderListItems").get(0).getAsJsonObject().addProperty("startTitle", "海州玉兰路");
        // cashOff is in fen, so 200 is ¥2.00. The screen shows it as integral_cost.
        order.getAsJsonArray("orderPassengers").get(0).getAsJsonObject().addProperty("cashOff", 200);
        // itemAmount "300" is in fen, ¥3.00. This is the pick-up fee that is refunded with the
        // last rider.
        order.add("passengerAddressList", JsonParser.parseString("[{\"addressType\":\"start\",\"detail\":\"海州玉兰路\",\"costItem\":"
                + "{\"itemAmount\":\"300\",\"amountCalculateDesc\":\"每公里1元\",\"itemOtherInfo\":{\"parkName\":\"海州客运站\"}}}]"));
        RefundCostActivity a = open(RefundCostActivity.class, intent(RefundCostActivity.class)
                .putExtra("OrderNo", "F260601001").putExtra("personList", picked));
        await(() -> !text(a, R.id.refund_price).isEmpty());
        // The total is ¥68.00 and the unpaid discount is ¥2.00, so the refund is 68 − 2 = ¥66.00.
        // The pick-up fee is not included here because the other rider is still booked.
        assertEquals("¥68.00 ¥2.00 ¥66.00", text(a, R.id.total_cost) + " " + text(a, R.id.integral_cost) + " " + text(a, R.id.refund_price));

        // each amount's label stands on its row, before it; touching a fee opens its details
        labelledOnTheirRows(a, R.id.total_cost, R.id.formalities_cost, R.id.xianjin_cost, R.id.integral_cost, R.id.pay_price, R.id.refund_price, R.id.refund_integral);
        OldAppTesting.touch(a.findViewById(R.id.total_cost));
        assertEquals("总费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));
        // Each seat row has its own seat_cost view, and touching it opens a separate seat-fee
        // popup.
        OldAppTesting.touch(((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.seat_cost));
        assertEquals("座位费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));
        // the seat's line runs between the section's stations, not from the place
        RecyclerView seatLines = shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv);
        assertEquals("1号座      海州 - 云城", text(seatLines.getChildAt(0), R.id.seat_name));

        OldAppTesting.touch(a.findViewById(R.id.sure));
        OldAppTesting.confirm();
        await(() -> a.isFinishing());
        // The refund request carries exactly the item numbers marked as picked in the passenger
        // list.
        String sent = server.requests("/supplement/partRefund").get(0).body;
        assertTrue(sent, sent.contains("\"dyictItemNos\":[\"F260601001-1\"]"));
        assertEquals("F260601001", server.requests("/supplement/partRefund/cost/query").get(0).json.getAsJsonObject().get("orderNo").getAsString());
        // the refunded rider's seat is given back, the other rider's stays booked
        assertEquals(1, server.store.where("seats", s -> "F260601001".equals(s.get("orderNo").getAsString())).size());
        // the last rider's refund quotes and gives back the place's 接送费 with the seat
        p.setDyictItemNo("F260601001-2");
        // The list still holds the same bean p. Changing its item number before this line means
        // the second screen receives the second rider.
        RefundCostActivity last = open(RefundCostActivity.class, intent(RefundCostActivity.class).putExtra("OrderNo", "F260601001").putExtra("personList", picked));
        await(() -> !text(last, R.id.refund_price).isEmpty());
        // The seat is ¥68.00 and the pick-up fee is ¥3.00, so the total is 68 + 3 = ¥71.00. This
        // rider has no discount, so the full ¥71.00 is refunded.
        assertEquals("¥71.00 ¥3.00 ¥71.00", text(last, R.id.total_cost) + " " + text(((RecyclerView) last.findViewById(R.id.rv)).getChildAt(0), R.id.shuttle_cost) + " " + text(last, R.id.refund_price));
        OldAppTesting.touch(last.findViewById(R.id.ll_refund_reason));
        // The reason dialog lists each reason as a text view, found by its text. The dialog's sure
        // button then confirms the choice.
        OldAppTesting.touch(OldAppTesting.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "信息填错"));
        OldAppTesting.touch(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        OldAppTesting.touch(last.findViewById(R.id.sure));
        OldAppTesting.confirm();
        await(() -> last.isFinishing());

        // the last refund's record (退费补单详情), opened by touching its 补单 row among the refunded orders:
        // each value labelled, the reason chosen, the time of the refund and the place's 接送费 line shown, total and fee tappable
        ActivityController<NavFunctionsActivity> home = home();
        // Sending a new intent to the running home activity switches it to the orders tab and that
        // tab's refunded sub-tab.
        home.newIntent(new Intent().putExtra("navName", "订单").putExtra("tabName", "已退款").putExtra("source", "new"));
        RecyclerView rows = page(home.get(), OrdersFragmentNew.class).getView().findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> list = (RvBindAdapter<Map<String, Object>>) rows.getAdapter();
        // orderAmount is held in fen as a string, so "7100" is the ¥71.00 second refund. Its type
        // code separates it from other refunded orders.
        java.util.function.Predicate<Map<String, Object>> lastRefund = m -> "part_refund_supplement".equals(m.get("typeCode")) && "7100".equals(m.get("orderAmount"));
        awaitTicking(() -> list.getItemList().stream().anyMatch(lastRefund));
        int at = 0;
        while (!lastRefund.test(list.getItem(at))) at++;
        // The matching row may be off screen. Scrolling makes RecyclerView bind a view holder for
        // it, which the next wait polls for.
        rows.scrollToPosition(at);
        int row = at;
        awaitTicking(() -> rows.findViewHolderForAdapterPosition(row) != null);
        OldAppTesting.touch(rows.findViewHolderForAdapterPosition(row).itemView);
        Intent it = next(home.get());
        assertEquals(RefundCostDetailActivity.class.getName(), it.getComponent().getClassName());
        RefundCostDetailActivity record = open(RefundCostDetailActivity.class, it);
        await(() -> !text(record, R.id.refund_price).isEmpty());
        labelledOnTheirRows(record, R.id.total_cost, R.id.formalities_cost, R.id.xianjin_cost, R.id.integral_cost, R.id.pay_price, R.id.refund_price,
                R.id.refund_integral, R.id.refundReason, R.id.describe, R.id.status, R.id.code, R.id.create_time, R.id.refund_status, R.id.refund_time);
        assertEquals("信息填错", text(record, R.id.refundReason));
        assertFalse(text(record, R.id.refund_time).isEmpty());
        OldAppTesting.touch(((RecyclerView) record.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.shuttle_cost));
        // Any activity's getApplication returns the same application, so the popup is found
        // through the first screen's activity.
        assertTrue(OldAppTesting.withText(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), "海州玉兰路") != null);
        OldAppTesting.touch(record.findViewById(R.id.total_cost));
        assertEquals("总费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));
        OldAppTesting.touch(record.findViewById(R.id.formalities_cost));
        // The fee popup's price3 field must show the same text as the fee on the record screen.
        assertEquals(text(record, R.id.formalities_cost), text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.price3));
    }

    /** Each value's label stands on its row, before it. */
    private static void labelledOnTheirRows(android.app.Activity a, int... ids) {
        // Each id must be a view whose parent is a ViewGroup, and whose label is that parent's
        // first child.
        for (int id : ids) {
            // If the value were itself the first child, it would be compared with itself and the
            // right-edge check would fail for any view with width.
            View value = a.findViewById(id), label = ((ViewGroup) value.getParent()).getChildAt(0);
            // The resource entry name is the failure message, so a failing row can be found by its
            // id. Same top means the same line, and right ≤ left means the label comes before the
            // value.
            assertTrue(a.getResources().getResourceEntryName(id), label instanceof TextView && ((TextView) label).length() > 0
                    && label.getTop() == value.getTop() && label.getRight() <= value.getLeft());
        }
    }
}
