package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The refund quote of the passengers picked in the order detail's refund picker, and the refund's record. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RefundCostActivityTest extends OldAppTesting {

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void quotesTheRefundAndRefundsAfterConfirming() throws Exception {
        OrderDetailPassengersBean p = new OrderDetailPassengersBean();
        p.setDyictItemNo("iT240502001-1");
        p.setSelect(true);
        ArrayList<OrderDetailPassengersBean> picked = new ArrayList<>();
        picked.add(p);
        RefundCostActivity a = open(RefundCostActivity.class, intent(RefundCostActivity.class)
                .putExtra("OrderNo", "T240502001").putExtra("personList", picked));
        await(() -> !text(a, R.id.refund_price).isEmpty());

        // each amount's label stands on its row, before it; touching a fee opens its details
        labelledOnTheirRows(a, R.id.total_cost, R.id.formalities_cost, R.id.xianjin_cost, R.id.integral_cost, R.id.pay_price, R.id.refund_price, R.id.refund_integral);
        OldAppTesting.touch(a.findViewById(R.id.total_cost));
        assertEquals("总费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));
        OldAppTesting.touch(((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.seat_cost));
        assertEquals("座位费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));

        OldAppTesting.touch(a.findViewById(R.id.sure));
        OldAppTesting.confirm();
        await(() -> a.isFinishing());
        String sent = server.requests("/supplement/partRefund").get(0).body;
        assertTrue(sent, sent.contains("\"dyictItemNos\":[\"iT240502001-1\"]"));
        assertEquals("T240502001", server.requests("/supplement/partRefund/cost/query").get(0).json.getAsJsonObject().get("orderNo").getAsString());

        // the refund's record (退费补单详情), opened as the orders page opens it: each value labelled, total and fee tappable
        RefundCostDetailActivity record = open(RefundCostDetailActivity.class, intent(RefundCostDetailActivity.class).putExtra("bizOrderNo",
                server.store.find("i2Supplements", "supplementType", "part_refund_supplement").get("supplementNo").getAsString()));
        await(() -> !text(record, R.id.refund_price).isEmpty());
        labelledOnTheirRows(record, R.id.total_cost, R.id.formalities_cost, R.id.xianjin_cost, R.id.integral_cost, R.id.pay_price, R.id.refund_price,
                R.id.refund_integral, R.id.refundReason, R.id.describe, R.id.status, R.id.code, R.id.create_time, R.id.refund_status, R.id.refund_time);
        OldAppTesting.touch(record.findViewById(R.id.total_cost));
        assertEquals("总费用明细", text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.title));
        OldAppTesting.touch(record.findViewById(R.id.formalities_cost));
        assertEquals(text(record, R.id.formalities_cost), text(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView(), R.id.price3));
    }

    /** Each value's label stands on its row, before it. */
    private static void labelledOnTheirRows(android.app.Activity a, int... ids) {
        for (int id : ids) {
            View value = a.findViewById(id), label = ((ViewGroup) value.getParent()).getChildAt(0);
            assertTrue(a.getResources().getResourceEntryName(id), label instanceof TextView && ((TextView) label).length() > 0
                    && label.getTop() == value.getTop() && label.getRight() <= value.getLeft());
        }
    }
}
