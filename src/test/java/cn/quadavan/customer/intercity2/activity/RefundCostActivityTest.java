package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.OrderDetailPassengersBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The refund quote of the passengers picked in the order detail's refund picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RefundCostActivityTest extends OldAppTesting {

    @Test
    public void quotesTheRefundAndRefundsAfterConfirming() throws Exception {
        OrderDetailPassengersBean p = new OrderDetailPassengersBean();
        p.setDyictItemNo("iT240502001-1");
        p.setSelect(true);
        ArrayList<OrderDetailPassengersBean> picked = new ArrayList<>();
        picked.add(p);
        RefundCostActivity a = open(RefundCostActivity.class, intent(RefundCostActivity.class)
                .putExtra("OrderNo", "T240502001").putExtra("personList", picked));
        await(() -> !text(a, R.id.refund_price).isEmpty());

        a.findViewById(R.id.sure).performClick();
        OldAppTesting.confirm();
        await(() -> a.isFinishing());
        String sent = server.requests("/supplement/partRefund").get(0).body;
        assertTrue(sent, sent.contains("\"dyictItemNos\":[\"iT240502001-1\"]"));
        assertEquals("T240502001", server.requests("/supplement/partRefund/cost/query").get(0).json.getAsJsonObject().get("orderNo").getAsString());
    }
}
