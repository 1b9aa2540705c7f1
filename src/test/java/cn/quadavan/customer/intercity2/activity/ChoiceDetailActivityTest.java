package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.Fence;
import cn.quadavan.customer.intercity2.bean.OrderCostItem;
import cn.quadavan.customer.intercity2.bean.SelectAddress;
import cn.quadavan.customer.intercity2.bean.request.Bd09llBean;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Seats, passenger and addresses of one schedule, opened as the schedule list opens it, and the booking. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceDetailActivityTest extends OldAppTesting {
    private final String section = "H301-" + LocalDate.now().plusDays(1).toString().replace("-", "");

    private ChoiceDetailActivity openSeats() throws Exception {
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
        point.setLat(31.23);
        point.setLng(121.47);
        SelectAddress address = new SelectAddress();
        address.setProvince("海州省");
        address.setCity("海州市");
        address.setBusiness(start ? "海州客运站" : "云城客运站");
        address.setBd09llBean(point);
        address.setFence(fence);
        OrderCostItem cost = new OrderCostItem();
        cost.setItemTitle(address.getBusiness());
        cost.setItemAmount("0");
        cost.setItemOtherInfo(new OrderCostItem.ItemOtherInfoBean());
        return new Intent().putExtra("SelectAddress", address).putExtra("OrderCostItem", cost);
    }

    @Test
    public void booksTheChosenSeatForTheChosenPassenger() throws Exception {
        ChoiceDetailActivity a = openSeats();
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
        JsonObject sent = server.requests("/order/simple/prepay").get(0).json.getAsJsonObject();
        assertEquals(section, sent.get("arrangeSectionNo").getAsString());
        assertEquals(1, sent.getAsJsonArray("passengerSeatList").get(0).getAsJsonObject().get("arrangeSeatId").getAsInt() % 100);
    }

    @Test
    public void paysNothingBeforeASeatIsChosen() throws Exception {
        ChoiceDetailActivity a = openSeats();
        tap(a.findViewById(R.id.pay));

        assertEquals("请选择座位", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/order/simple/prepay").isEmpty());
    }
}
