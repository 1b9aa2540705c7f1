/*
 * Tests OrderMapActivity, opened with an order_id extra, against a server whose stored orders the
 * tests read and edit in place. The first test opens seeded unpaid order 8006 and checks its
 * amount, driver and buttons, and that tapping the cost opens the fare details with the mileage in
 * metres. The second test follows one trip end to end: a city call made the way the taxi page
 * makes it, edits that make the stored order look priced on arrival, the to-pay row in the home
 * order tab, the map opened from that row, a WeChat payment that succeeds, and finally the trip
 * listed as paid.
 */
package cn.quadavan.customer.ui.order;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.laidOut;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.started;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.http.HttpTask;
import cn.quadavan.customer.ui.home.NavFragment;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.home.OrdersFragment;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Map;

/** A city taxi order on the map, opened from the order list with its order_id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OrderMapActivityTest {
    /**
     * Set before each test by signIn; the second test swaps it for the signInUiUser application.
     */
    private static MyApplication app;

    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        app = OldAppTesting.signInOrderUser();
    }

    @AfterClass
    public static void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void unpaidOrderShowsItsDueAmountAndOpensTheFareDetails() {
        OrderMapActivity a = open(OrderMapActivity.class,
                new Intent(app, OrderMapActivity.class).putExtra("order_id", "8006"));
        await(() -> a.findViewById(R.id.llOrder).getVisibility() == View.VISIBLE);
        assertEquals("17.66", ((TextView) a.findViewById(R.id.tvOrderCost)).getText().toString());
        assertEquals("孙师傅", ((TextView) a.findViewById(R.id.tvDriverName)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPayOrder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.btnOpenComment).getVisibility());

        OldAppTesting.tap(a.findViewById(R.id.tvOrderCost));
        Intent fare = next(a);
        assertEquals(OrderFareDetailsActivity.class.getName(), fare.getComponent().getClassName());
        // 5200 metres is the 5.2 km trip that OrderFareDetailsActivityTest prices.
        assertEquals(5200.0, fare.getBundleExtra("data").getDouble("mile"), 0.001);
    }

    @Test
    public void aTaxiTripPricedOnArrivalIsListedToPayOpensOnTheMapAndIsListedPaidOncePaid() {
        // This test runs as the signInUiUser user instead of the user signed in before each test.
        app = OldAppTesting.signInUiUser();
        // a trip called as the taxi page calls it; the seeded trip's driver takes it and prices it on arrival (stage 15, to pay)
        Map<String, String> call = app.getReqParams("api_customer_city", "call_car");
        call.putAll(Map.of("start_address", "正义坊", "start_point", "102.7123-25.0406", "end_address", "翠湖公园",
                "end_point", "102.7047-25.0514", "cost", "21.43", "dist", "4.6", "time", "14", "ad_code", "530100"));
        // The callback is empty because the test waits on the server store instead of on the
        // response.
        HttpTask.launchPost(call, res -> { });
        await(() -> server.store.find("orders", "end_address", "翠湖公园") != null);
        JsonObject trip = server.store.find("orders", "end_address", "翠湖公园"), seeded = server.store.find("orders", "id", "9140");
        // Copying the driver fields from seeded order 9140 makes the map show that driver and
        // plate.
        for (String k : new String[]{"driver_name", "driver_mobile", "car_license_plate_num"}) trip.add(k, seeded.get(k));
        // The start time is in seconds, 600 seconds before now.
        trip.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 - 600));
        // These edits change the JsonObject returned by find, and the rest of the test relies on
        // later server responses reflecting them.
        trip.addProperty("km_driver_confirm_status", "15");

        // the order tab's city taxi trips to pay, as the home opens them
        ActivityController<NavFunctionsActivity> home = Robolectric.buildActivity(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)).setup();
        // The home activity's NavFragment is found by its tag "导航".
        NavFragment nav = (NavFragment) home.get().getSupportFragmentManager().findFragmentByTag("导航");
        // awaitTicking waits until all four tab fragments exist and the third one, the order tab,
        // has its view.
        awaitTicking(() -> nav.fragments.size() == 4 && nav.fragments.get(2).getView() != null);
        // Delivering a new intent routes the home to the order tab, its to-pay tab and the city
        // taxi type.
        home.newIntent(new Intent(app, NavFunctionsActivity.class).putExtra("navName", "订单").putExtra("tabName", "待支付").putExtra("tabType", "市内打车"));
        OrdersFragment of = (OrdersFragment) nav.fragments.get(2);
        awaitTicking(() -> of.rvAdapter.getItemCount() == 1);
        // The amount to pay is the cost sent with the call, 21.43.
        assertEquals("21.43", of.rvAdapter.getItem(0).get("should_pay_money"));
        // laidOut makes sure the RecyclerView has laid out its rows, so child 0 exists to tap.
        tap(laidOut(of.requireView().findViewById(R.id.rv)).getChildAt(0));
        Intent opened = next(home.get());
        // The row opens the map with the new trip's id.
        assertEquals(trip.get("id").getAsString(), opened.getStringExtra("order_id"));

        OrderMapActivity map = open(OrderMapActivity.class, opened);
        await(() -> map.findViewById(R.id.llOrder).getVisibility() == View.VISIBLE);
        // The driver name and plate come from the copied seeded fields, and the cost from the
        // call.
        assertEquals("吴师傅 云A·W7141 21.43", text(map, R.id.tvDriverName) + " " + text(map, R.id.tvDriverLPN) + " " + text(map, R.id.tvOrderCost));
        tap(map.findViewById(R.id.btnPayOrder));
        // The payment screen gets the order data as JSON text, which includes the amount.
        Intent pay = started(WXPayEntryActivity.class);
        assertTrue(pay.getStringExtra("data"), pay.getStringExtra("data").contains("\"money\":\"21.43\""));
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, pay);
        trip.addProperty("status", "5"); // the server has taken the WeChat payment
        trip.addProperty("is_pay", "1");
        // The successful WeChat result is handed straight to onResp, with errCode set to ERR_OK.
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        // The pay button disappears only once the map has reloaded the order as paid.
        await(() -> map.findViewById(R.id.btnPayOrder).getVisibility() == View.GONE);

        tap(of.requireView().findViewById(R.id.tvTab0)); // 已支付
        // Waits until the paid tab lists exactly one row and that row is this trip.
        awaitTicking(() -> of.rvAdapter.getItemCount() == 1 && trip.get("id").getAsString().equals(of.rvAdapter.getItem(0).get("id")));
        assertEquals("21.43", of.rvAdapter.getItem(0).get("pay_money"));
    }
}
