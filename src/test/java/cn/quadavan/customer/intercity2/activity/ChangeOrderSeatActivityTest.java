/*
 * Opens ChangeOrderSeatActivity directly for order F260601001 on schedule H301, with the section
 * two days ahead and a one-passenger list built in the test. The test picks a free seat, waits for
 * the cost query and a 0.00 difference, and confirms. It then checks the server's store: the first
 * passenger now sits in seat 3, and the order still holds two seats.
 */
package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;

/** Changing the seat of one passenger of the seeded future order (two seats, 1 and 2, on H301). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChangeOrderSeatActivityTest extends OldAppTesting {

    @Test
    public void movesThePassengerToTheSeatChosen() throws Exception {
        // The section key is the schedule, a dash and the date two days on with its dashes
        // removed, turning yyyy-MM-dd into yyyyMMdd.
        String section = "H301-" + LocalDate.now().plusDays(2).toString().replace("-", "");
        OrderDetailPassengersBean first = new OrderDetailPassengersBean();
        // Only this item number and name identify the passenger; the pick-up and send-off beans
        // are given empty.
        first.setOrderItemNo("F260601001-1");
        first.setPassengerName("林小舟");
        first.setPickUp(new OrderDetailPassengersBean.PickUpBean());
        first.setSendOff(new OrderDetailPassengersBean.SendOffBean());
        ArrayList<OrderDetailPassengersBean> persons = new ArrayList<>();
        persons.add(first);
        ChangeOrderSeatActivity a = open(ChangeOrderSeatActivity.class, intent(ChangeOrderSeatActivity.class)
                .putExtra("OrderNo", "F260601001").putExtra("arrangeNo", "H301").putExtra("arrangeSectionNo", section)
                .putExtra("personList", persons));
        RecyclerView seats = a.findViewById(R.id.rv_seat);
        // More than five cells means the seat map has loaded, and the remark check waits for its
        // text.
        await(() -> seats.getChildCount() > 5);
        await(() -> text(a, R.id.sure_remark).contains("15分钟"));

        // Cell 3 is seat 3, free; seats 1 and 2 are the order's own.
        seats.getChildAt(3).performClick();
        await(() -> !server.requests("/supplement/change/seat/cost/query").isEmpty());
        // The difference to pay, in the bottom bar (each seat cell has a pay_price of its own).
        TextView price = a.findViewById(R.id.bottom).findViewById(R.id.pay_price);
        // A 0.00 difference means the new seat costs the same as the old one.
        await(() -> "0.00".equals(price.getText().toString()));
        tap(a.findViewById(R.id.sure));
        await(() -> !server.requests("/supplement/change/seat").isEmpty());

        JsonObject order = null;
        // The scan keeps the last order whose number matches and leaves null if none does, which
        // assertNotNull catches.
        for (JsonObject o : server.store.list("travelOrders").asList().stream().map(JsonElement::getAsJsonObject).toList()) {
            if ("F260601001".equals(o.getAsJsonObject("orderBizVo").get("orderNum").getAsString())) order = o;
        }
        assertNotNull(order);
        JsonObject moved = order.getAsJsonArray("orderPassengers").get(0).getAsJsonObject();
        assertEquals("3号座", moved.get("seatName").getAsString());
        // Two seat records remain for the order, so the move replaced a seat rather than adding
        // one.
        assertEquals(2, server.store.where("seats", s -> "F260601001".equals(s.get("orderNo").getAsString())).size());
    }
}
