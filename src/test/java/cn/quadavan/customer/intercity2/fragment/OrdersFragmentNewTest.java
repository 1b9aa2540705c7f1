/*
 * Opens OrdersFragmentNew on the older home screen by sending the home activity a new intent with
 * navName, tabName and source set. It then checks the exact paging query each tab sends and the
 * order numbers the page lists. open waits until some request to QUERY has exactly the expected
 * JSON body, so a change in field order, spacing or statuses makes the wait fail. rows reads
 * orderNo from each item map held by the page's RvBindAdapter.
 */
package cn.quadavan.customer.intercity2.fragment;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StandInServer;

/** The new orders page of the older home: each tab asks the server for its statuses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrdersFragmentNewTest {
    private static final String QUERY = "/order/middle/page/query";
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The orders tab opened as the orders button of the older lists opens it. */
    private OrdersFragmentNew open(String tab, String expectedQuery) throws Exception {
        ActivityController<NavFunctionsActivity> home = OldAppTesting.home();
        Intent it = new Intent();
        it.putExtra("navName", "订单");
        it.putExtra("tabName", tab);
        it.putExtra("source", "new");
        // newIntent delivers the extras to the activity already running, which is how the orders
        // tab is chosen here.
        home.newIntent(it);
        OrdersFragmentNew page = OldAppTesting.page(home.get(), OrdersFragmentNew.class);
        // anyMatch is used because the page may send other queries before the one for this tab.
        await(() -> server.requests(QUERY).stream().anyMatch(r -> r.body.equals(expectedQuery)));
        return page;
    }

    @SuppressWarnings("unchecked")
    private static List<String> rows(OrdersFragmentNew page) {
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        List<String> out = new ArrayList<>();
        for (Map<String, Object> m : ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItemList()) {
            out.add((String) m.get("orderNo"));
        }
        return out;
    }

    @Test
    public void paidTabListsThePaidOrders() throws Exception {
        // The 已支付 tab asks for status 2 alone, first page, ten per page.
        OrdersFragmentNew page = open("已支付", "{\"pageNum\":1,\"pageSize\":10,\"orderStatus\":[2]}");

        await(() -> rows(page).size() == 3);
        // The rows must appear in this order, which is the order the page keeps from the answer.
        assertEquals(List.of("F260601001", "T240504001", "T240502001"), rows(page));
        assertEquals(View.GONE, page.getView().findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void cancelledTabAlsoAsksDeletedAndCancellingReloadsIt() throws Exception {
        // The 已取消 tab asks for statuses 6 and 5. The wait for tvNoData shows the first answer was
        // empty.
        OrdersFragmentNew page = open("已取消", "{\"pageNum\":1,\"pageSize\":10,\"orderStatus\":[6,5]}");
        await(() -> page.getView().findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);

        // cancelled is called on the page directly. The test expects it to cancel the order and
        // reload, so the order appears in this tab.
        page.cancelled("T240501001");

        await(() -> rows(page).contains("T240501001"));
        // find returns u1's stored order, whose status must now be 6.
        assertEquals(6, server.store.find("travelOrders", "userId", "u1").getAsJsonObject("orderBizVo").get("orderStatus").getAsInt());
    }
}
