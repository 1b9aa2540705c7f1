/*
 * Opens each supplement of the stored future order from the unpaid tab of the orders page. openRow
 * waits for a row with the wanted type code, taps it through the fragment's item-click handler,
 * and returns the intent that tap starts. The baggage test opens that intent and pays. The
 * seat-change test first creates the supplement by changing both riders to a dearer trip and waits
 * for the server to store it. It then opens the supplement's detail, checks the price difference
 * and cancels the supplement. The server's store is shared within a test, so the supplement made
 * on the change screen is the one openRow then finds.
 */
package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

/**
 * The supplements of the seeded future order, each opened from its row of the orders page's unpaid
 * tab: the operator's baggage charge (SupplementOrderDetailActivity) and a seat change to a dearer
 * trip (ChangeOrderDetailActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SupplementDetailScreensTest extends OldAppTesting {

    /** The screen the unpaid tab's row of the supplement of that type opens. */
    @SuppressWarnings("unchecked")
    private static Intent openRow(String typeCode) {
        ActivityController<NavFunctionsActivity> home = home();
        home.newIntent(new Intent().putExtra("navName", "订单").putExtra("tabName", "待支付").putExtra("source", "new"));
        OrdersFragmentNew page = page(home.get(), OrdersFragmentNew.class);
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // The lambda cannot assign to a local variable, so the matching row is written into a
        // one-element array.
        Map<String, Object>[] row = new Map[1];
        await(() -> {
            // Every row of the type is checked on each poll, so if several rows match, the last
            // one is kept.
            for (Map<String, Object> m : ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItemList()) {
                if (typeCode.equals(m.get("typeCode"))) row[0] = m;
            }
            return row[0] != null;
        });
        pause(1100); // the list ignores a tap within a second of the last
        // Position 0 is passed whatever the row's real index is. Only the row map decides which
        // screen opens.
        page.onItemClick(rv, row[0], 0);
        // next returns the intent the home activity started from that tap.
        return next(home.get());
    }

    @Test
    public void theBaggageChargeShowsAndIsPaidByItsNumber() {
        Intent it = openRow("make_up_baggage_diff");
        assertEquals(SupplementOrderDetailActivity.class.getName(), it.getComponent().getClassName());
        SupplementOrderDetailActivity a = open(SupplementOrderDetailActivity.class, it);
        await(() -> "超大行李补款".equals(text(a, R.id.tvTitle)));
        assertEquals("去支付¥15.00", text(a, R.id.pay));

        tap(a.findViewById(R.id.pay));
        await(() -> !server.requests("middle/order/prepay").isEmpty());
        // Payment is requested under the supplement number that the row passed to the detail
        // screen as bizOrderNo.
        assertEquals(it.getStringExtra("bizOrderNo"), server.requests("middle/order/prepay").get(0).param("bizNo"));
        assertEquals("2", server.requests("middle/order/prepay").get(0).param("orderType"));
    }

    @Test
    public void aSeatChangeToADearerTripWaitsForPaymentAndCanBeCancelled() {
        // Both passengers to seats 1 and 2 of the 15:30 trip of that day (75 yuan a seat, not 68).
        String section = "H302-" + LocalDate.now().plusDays(2).toString().replace("-", "");
        // Each rider gets empty pick-up and send-off beans, so the change screen starts with no
        // pick-up or drop-off places set.
        ArrayList<OrderDetailPassengersBean> persons = new ArrayList<>();
        for (String item : new String[]{"F260601001-1", "F260601001-2"}) {
            OrderDetailPassengersBean p = new OrderDetailPassengersBean();
            p.setOrderItemNo(item);
            p.setPickUp(new OrderDetailPassengersBean.PickUpBean());
            p.setSendOff(new OrderDetailPassengersBean.SendOffBean());
            persons.add(p);
        }
        ChangeOrderSeatActivity change = open(ChangeOrderSeatActivity.class, intent(ChangeOrderSeatActivity.class)
                .putExtra("OrderNo", "F260601001").putExtra("arrangeNo", "H302").putExtra("arrangeSectionNo", section)
                .putExtra("personList", persons));
        RecyclerView seats = change.findViewById(R.id.rv_seat);
        awaitTicking(() -> seats.getChildCount() > 3);
        seats.getChildAt(0).performClick();
        seats.getChildAt(2).performClick();
        TextView price = change.findViewById(R.id.bottom).findViewById(R.id.pay_price);
        // The change screen shows a two-seat difference of 2 × (75 − 68) = 14 yuan.
        await(() -> "14.00".equals(price.getText().toString()));
        tap(change.findViewById(R.id.sure));
        // Pressing sure stores a supplement of type change_seat, which the unpaid tab then lists.
        await(() -> server.store.find("i2Supplements", "supplementType", "change_seat") != null);

        Intent it = openRow("change_seat");
        assertEquals(ChangeOrderDetailActivity.class.getName(), it.getComponent().getClassName());
        ChangeOrderDetailActivity a = open(ChangeOrderDetailActivity.class, it);
        await(() -> "去支付¥14.00".equals(text(a, R.id.pay)));
        assertEquals("¥14.00", text(a, R.id.different));
        RecyclerView before = a.findViewById(R.id.rv_before);
        RecyclerView after = a.findViewById(R.id.rv_after);
        // The before and after lists each hold one entry, although two riders changed seats.
        assertEquals(1, before.getAdapter().getItemCount());
        assertEquals(1, after.getAdapter().getItemCount());

        tap(a.findViewById(R.id.cancel));
        await(() -> a.isFinishing());
        JsonObject sup = server.store.find("i2Supplements", "supplementType", "change_seat");
        // Cancelling changes the stored supplement's status name.
        assertEquals("已取消", sup.get("supplementStatusName").getAsString());
    }
}
