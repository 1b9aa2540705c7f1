/*
 * Robolectric scenarios for the in-city express taxi page. NavFunctionsActivity is opened with the
 * extras fgIndex 1 and fnName 市内快车, and TaxiFragment is then found as the 市内快车 child of the
 * fragment tagged 功能. Before each test, start() starts the shared OldAppTesting server and signs
 * in a user. Each test shapes the server's store rows (orders, fareRules, commentLabels), drives
 * the page with taps, push_callback broadcasts and list picks, and checks the page's TaxiData
 * against what the server stored or was asked. The helpers chain: pick fills the address search,
 * arrivedPayPopup returns the pay dialog, and payAndAwaitRating pays through paidByWeChat and
 * returns the rating panel.
 */
package cn.quadavan.customer.ui.taxi;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.started;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.bean.POIItem;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.lbsapi.map.BDMap;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.map.MapFragment;
import cn.quadavan.customer.ui.order.OrderFareDetailsActivity;
import cn.quadavan.customer.ui.order.OrderMapActivity;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.model.OnTraceListener;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/**
 * The taxi map of the older home's functions page, opened as the welcome screen opens it for a user
 * with a taxi order: the pushed order brings its driver, who is followed to the pick-up point; his
 * profile opens from the map, and the order can be canceled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TaxiFragmentTest {
    /**
     * The signed-in application from start(); tests build their intents and send their push
     * broadcasts through it.
     */
    private MyApplication app;

    @Before
    public void start() {
        OldAppTesting.start();
        // Signing in happens after OldAppTesting.start(), so the user is set up in the environment
        // just started.
        app = OldAppTesting.signInUiUser();
        app.initSDKs(); // as the welcome screen does once the terms are agreed
    }

    @After
    public void stop() {
        // The server started in start() is stopped after every test, together with the store rows
        // that test changed.
        server.stop();
    }

    @Test
    public void theAcceptedOrdersDriverIsFollowedShownAndTheOrderCanBeCanceled() {
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        Fragment functions = home.getSupportFragmentManager().findFragmentByTag("功能");
        // The taxi child fragment is added after the activity opens, so the lookup is awaited; the
        // cast on the next line would otherwise get null.
        await(() -> functions.getChildFragmentManager().findFragmentByTag("市内快车") != null);
        TaxiFragment taxi = (TaxiFragment) functions.getChildFragmentManager().findFragmentByTag("市内快车");
        assertTrue(functions.isVisible());

        // the push of the accepted order
        app.sendBroadcast(new Intent("push_callback").putExtra("order_id", "9140").putExtra("push_status", 17));
        // The wait is on a positive get-on duration rather than on the driver's name, so the page
        // has done more than name the driver before the driver-location request is checked below.
        await(() -> taxi.getTaxiData().getGetOnDuration() > 0);
        assertEquals("吴师傅", taxi.getTaxiData().getDriverName());
        assertTrue(taxi.isTaking());
        // Of all requests to the shared index.php endpoint, the first with op get_driver_location
        // must carry driver_id 7141, so the page follows the driver of the accepted order.
        assertEquals("7141", server.requests("/freeRead/app/index.php").stream()
                .filter(q -> "get_driver_location".equals(q.param("op"))).findFirst().get().param("driver_id"));

        tap(taxi.getView().findViewById(R.id.llDriver));
        // next gives the intent the tap started; it is opened by hand on the next lines because
        // Robolectric does not launch started activities itself.
        Intent driver = next(home);
        assertEquals(DriverInfoActivity.class.getName(), driver.getComponent().getClassName());
        DriverInfoActivity info = open(DriverInfoActivity.class, driver);
        RecyclerView comments = info.findViewById(R.id.rv);
        // The profile's detailMap and the comment list fill separately, so the wait covers both
        // the driver name and exactly two comments.
        await(() -> "吴师傅".equals(info.detailMap.get("user_name")) && comments.getAdapter().getItemCount() == 2);
        assertEquals("412", info.detailMap.get("working_days"));

        // 取消行程 shows its word on a button a finger can land on
        View cancelTrip = taxi.getView().findViewById(R.id.btnCancelOrder);
        // The button is a layout whose first child holds the caption, hence the cast to ViewGroup;
        // isShown and a positive height rule out a caption on a hidden or collapsed button.
        assertEquals("取消行程", ((TextView) ((ViewGroup) cancelTrip).getChildAt(0)).getText().toString());
        assertTrue(cancelTrip.isShown() && cancelTrip.getHeight() > 0);
        tap(cancelTrip);
        Intent cancel = next(home);
        assertEquals("9140", cancel.getStringExtra("orderId"));
        // Built from the captured intent, the cancel screen gets the orderId extra (9140) that the
        // map sent.
        CancelTaxiActivity c = Robolectric.buildActivity(CancelTaxiActivity.class, cancel).setup().get();
        tap(c.findViewById(R.id.tvConfirm));
        // The result code is set only after the cancel has gone through, so it is awaited before
        // the store and the result intent are read.
        await(() -> shadowOf(c).getResultCode() == Activity.RESULT_OK);
        assertEquals("canceled", server.store.find("orders", "id", "9140").get("status").getAsString());
        assertEquals("9140", shadowOf(c).getResultIntent().getStringExtra("orderId"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTripKeepsItsStartAddressInSightAndOffersCancelingUntilItIsCanceled() {
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        // taxiMap does the same tag lookup and wait as the first test.
        TaxiFragment taxi = taxiMap(home);
        // the user's accepted trip, shown on opening
        await(() -> taxi.isTaking() && "吴师傅".equals(text(taxi.getView(), R.id.tvDriverName)));
        assertTrue(taxi.getView().findViewById(R.id.tvStart).isShown());
        OldAppTesting.touch(taxi.getView().findViewById(R.id.llStartAddress)); // no other start during the trip
        assertFalse(taxi.getView().findViewById(R.id.lvPOI).isShown());
        View cancelTrip = taxi.getView().findViewById(R.id.btnCancelOrder);
        OldAppTesting.touch(cancelTrip);
        Intent cancel = next(home);
        CancelTaxiActivity c = Robolectric.buildActivity(CancelTaxiActivity.class, cancel).setup().get();
        OldAppTesting.touch(c.findViewById(R.id.tvConfirm));
        await(() -> shadowOf(c).getResultCode() == Activity.RESULT_OK);
        // An activity built on its own does not hand its result back, so the cancel result is
        // delivered to home by hand; only then does the page leave the trip.
        shadowOf(home).receiveResult(cancel, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        // no trip: nothing to cancel, and the start is the phone's place again
        assertFalse(taxi.isTaking() || cancelTrip.isShown());
        // The start label is refilled asynchronously after the cancel, so it is awaited rather
        // than asserted.
        await(() -> "在正义坊附近".equals(text(taxi.getView(), R.id.tvStart)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withNoFixAStartAndEndPickedFromTheListGiveAPrice() {
        // Status 7 closes order 9140, so the page opens with no trip and its address rows accept
        // picks.
        server.store.find("orders", "id", "9140").addProperty("status", "7"); // the user's last trip is done
        System.setProperty("baidu.location", "none"); // no fix and no city chosen: the start gives the city
        // The finally block clears the property even when an await fails, so later tests get the
        // usual fix.
        try {
            TaxiFragment taxi = taxiMap(open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                    .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")));
            pick(taxi, R.id.llStartAddress, "正义坊");
            pick(taxi, R.id.llEndAddress, "翠湖公园");
            // With no fix, the only check is that a start and an end picked from the list are
            // enough for the page to price the trip.
            await(() -> !taxi.getTaxiData().getSumFare().isEmpty());
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void withNoTripTheStartRowOpensThePlaceList() {
        server.store.find("orders", "id", "9140").addProperty("status", "7"); // the user's last trip is done
        System.setProperty("baidu.location", "none"); // no fix: the page stays at choosing its start (progress 1)
        try {
            TaxiFragment taxi = taxiMap(open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                    .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")));
            // Idling the main looper runs everything posted while the page opened, so the progress
            // read next is the settled value and not an early one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, taxi.getTaxiData().getProgress());
            OldAppTesting.touch(taxi.getView().findViewById(R.id.llStartAddress));
            assertTrue(taxi.getView().findViewById(R.id.lvPOI).isShown());
            // 翠湖 finds two places: the second, touched, is the start
            ((EditText) taxi.getView().findViewById(R.id.etAddress)).setText("翠湖");
            ListView places = taxi.getView().findViewById(R.id.lvPOI);
            // A child count of two means the list has laid out both results of the 翠湖 search.
            await(() -> places.getChildCount() == 2);
            View second = places.getChildAt(1).findViewById(R.id.llBody);
            int[] at = new int[2];
            second.getLocationInWindow(at); // the page unscrolled: the list opens in sight
            // at[1] is the row's top in window coordinates, and top plus height must not pass the
            // root view's height. Example: a 48 px row at y 500 ends at 548, which passes while
            // the root is at least 548 px tall.
            assertTrue("second place at y " + at[1], at[1] + second.getHeight() <= second.getRootView().getHeight());
            OldAppTesting.touch(second);
            // The start takes the second row's place, which shows that the touch picks by row.
            assertEquals("云南大学", text(taxi.getView(), R.id.tvStart));
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    /** Picks, from the start or the end row, the place of that name the list finds for it. */
    private static void pick(TaxiFragment taxi, int row, String word) {
        // Touching the row opens the search; the same etAddress field and lvPOI list serve both
        // the start row and the end row.
        OldAppTesting.touch(taxi.getView().findViewById(row));
        ((EditText) taxi.getView().findViewById(R.id.etAddress)).setText(word);
        ListView places = taxi.getView().findViewById(R.id.lvPOI);
        // The wait ends only when the first row's POIItem has exactly the searched word as its
        // detail, so rows left from an earlier search are never touched.
        await(() -> places.getChildCount() > 0 && word.equals(((POIItem) places.getAdapter().getItem(0)).getAddressDetail()));
        // The touch lands on llBody, the part of the row that takes the pick.
        OldAppTesting.touch(places.getChildAt(0).findViewById(R.id.llBody));
    }

    /** The taxi map of the functions page, with the city 昆明市 chosen in its city list. */
    private TaxiFragment taxiMapIn(NavFunctionsActivity home) {
        TaxiFragment taxi = taxiMap(home);
        // The city list belongs to the parent functions fragment, not to the taxi map, so it is
        // reached through getParentFragment.
        ListView cities = taxi.getParentFragment().getView().findViewById(R.id.lvCity);
        // A click before the adapter has entries would pick nothing, hence the wait for a positive
        // count.
        await(() -> cities.getAdapter().getCount() > 0);
        // Position 0 is clicked with a null view and id 0, the arguments that reach the list's
        // item-click listener.
        cities.performItemClick(null, 0, 0);
        return taxi;
    }

    /** The taxi map of the functions page, no city chosen. */
    private static TaxiFragment taxiMap(NavFunctionsActivity home) {
        // Same lookup as the first test: the functions fragment by its tag, then its 市内快车 child,
        // which is awaited because it is added after the activity opens.
        Fragment functions = home.getSupportFragmentManager().findFragmentByTag("功能");
        await(() -> functions.getChildFragmentManager().findFragmentByTag("市内快车") != null);
        return (TaxiFragment) functions.getChildFragmentManager().findFragmentByTag("市内快车");
    }

    @Test
    public void aTaxiIsCalledFromThePlaceListWithItsFareAndTheCallCanBeCanceled() {
        server.store.find("orders", "id", "9140").addProperty("status", "7"); // the user's last trip is done
        TaxiFragment taxi = taxiMap(open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")));
        // no city picked: the page locates the user (the stand-in's fix, by 正义坊) and gives the functions page its city
        await(() -> "在正义坊附近".equals(text(taxi.getView(), R.id.tvStart)));
        // The located city is handed up to the parent fragment's current-city label.
        assertEquals("当前城市：昆明市", text(taxi.getParentFragment().getView(), R.id.tvCurrentCity));
        // a free car near the start reports its position
        OnTraceListener quiet = (OnTraceListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{OnTraceListener.class}, (p, m, a) -> null);
        LBSTraceClient car = new LBSTraceClient(app);
        // The property is set only while the car gathers, so the car's point comes from these
        // coordinates; it is cleared right after, leaving the page's own fix unchanged.
        System.setProperty("baidu.location", "25.0530,102.7186");
        // The entity name driver_7141 under BDMap.SERVICE_ID ties the gathered point to driver
        // 7141.
        car.startTrace(new Trace(BDMap.SERVICE_ID, "driver_7141", false), quiet);
        car.startGather(quiet);
        // Idling lets the gather post its point before it is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        car.stopGather(quiet);
        System.clearProperty("baidu.location");

        pick(taxi, R.id.llStartAddress, "正义坊");
        // The get-on time ends in 上车 once the page has an estimate for the picked start.
        await(() -> text(taxi.getView(), R.id.tvGetOnTime).endsWith("上车"));
        tap(taxi.getView().findViewById(R.id.btnCall));
        // With no end picked, the call is turned down with the toast 请选择目的地, which is checked
        // before the end is chosen.
        await(() -> "请选择目的地".equals(ShadowToast.getTextOfLatestToast()));

        pick(taxi, R.id.llEndAddress, "翠湖公园");
        await(() -> !taxi.getTaxiData().getSumFare().isEmpty());
        assertEquals("¥" + taxi.getTaxiData().getSumFare(), text(taxi.getView(), R.id.tvFare));
        tap(taxi.getView().findViewById(R.id.btnCall));
        View calling = taxi.getView().findViewById(R.id.llCalling);
        await(() -> calling.getVisibility() == View.VISIBLE);
        // The new order is found in the store by its end address, and its start, status 0 and cost
        // are then checked.
        JsonObject order = server.store.find("orders", "end_address", "翠湖公园");
        assertEquals("正义坊", order.get("start_address").getAsString());
        assertEquals("0", order.get("status").getAsString());
        // getSumFare returns text, so it is parsed before the comparison, for example "21.43" to
        // 21.43, and must match the stored cost within 0.001.
        assertEquals(Double.parseDouble(taxi.getTaxiData().getSumFare()), order.get("cost").getAsDouble(), 0.001);

        tap(taxi.getView().findViewById(R.id.btnCancelCalling));
        // order is the live store object, so its status shows the server's cancel without a new
        // lookup.
        await(() -> "canceled".equals(order.get("status").getAsString()) && calling.getVisibility() == View.GONE);
        assertEquals(View.GONE, taxi.getView().findViewById(R.id.llCall).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Start, end, sum fare and get-on time are joined into one string: after the cancel, the
        // start is the located place and the other three must be empty, since leftover text would
        // lengthen the string.
        assertEquals("在正义坊附近", text(taxi.getView(), R.id.tvStart) + text(taxi.getView(), R.id.tvEnd) + taxi.getTaxiData().getSumFare()
                + text(taxi.getView(), R.id.tvGetOnTime));
    }

    @Test
    public void theAcceptedOrdersFareDetailsArePricedAtTheEstimatesTime() {
        server.store.find("orders", "id", "9140").addProperty("status", "7"); // no trip under way while the places are picked
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        // taxiMapIn also picks the first city in the parent's list before the places are chosen.
        TaxiFragment taxi = taxiMapIn(home);
        pick(taxi, R.id.llStartAddress, "正义坊");
        pick(taxi, R.id.llEndAddress, "翠湖公园");
        await(() -> !taxi.getTaxiData().getSumFare().isEmpty());
        // The accepted-order push comes after the estimate, so the page holds an estimate when the
        // trip begins.
        app.sendBroadcast(new Intent("push_callback").putExtra("order_id", "9140").putExtra("push_status", 17));
        await(taxi::isTaking);

        tap(taxi.getView().findViewById(R.id.llCallFareRule));
        Intent details = started(OrderFareDetailsActivity.class);
        // not picked up yet (start_time 0): priced at the server's time of the estimate, just now
        long pricedAt = Long.parseLong(details.getBundleExtra("data").getString("start_time"));
        // start_time is in seconds, so the current millis are divided by 1000, and a gap under 120
        // s counts as now. Example: pricedAt 1000000000 passes while now is before 1000000120.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - pricedAt) < 120);
    }

    @Test
    public void afterTheTaxiPageClosedTheMainMapPricesItsTrip() {
        server.store.find("orders", "id", "9140").addProperty("status", "7"); // no trip under way
        // The ActivityController is kept, not just the activity, so home can be paused, stopped
        // and destroyed after the picks.
        ActivityController<NavFunctionsActivity> home = Robolectric.buildActivity(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")).setup();
        TaxiFragment taxi = taxiMapIn(home.get());
        pick(taxi, R.id.llStartAddress, "正义坊");
        pick(taxi, R.id.llEndAddress, "翠湖公园");
        await(() -> !taxi.getTaxiData().getSumFare().isEmpty());
        // The taxi page is torn down before the main map opens, so the map must price its trip
        // after that teardown.
        home.pause().stop().destroy();

        // the main screen's map: its destination, picked from its list, is priced
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        MapFragment map = new MapFragment();
        // MapFragment is a platform fragment, so it goes through getFragmentManager into
        // R.id.content; commitNow makes its view available at once.
        main.getFragmentManager().beginTransaction().add(R.id.content, map, "map").commitNow();
        // The start tip fills once the map has placed its start, and only then is the destination
        // picked.
        await(() -> !text(map.getView(), R.id.tvTipStartAddr).isEmpty());
        tap(map.getView().findViewById(R.id.tvEnd));
        ((EditText) map.getView().findViewById(R.id.etAddress)).setText("翠湖公园");
        ListView places = map.getView().findViewById(R.id.lvPOI);
        await(() -> places.getChildCount() > 0);
        tap(places.getChildAt(0).findViewById(R.id.llBody));
        // A non-empty tvFare shows that the main map priced the picked destination.
        await(() -> !text(map.getView(), R.id.tvFare).isEmpty());
    }

    @Test
    public void theArrivedTripIsPricedPaidAndCommented() {
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        TaxiFragment taxi = taxiMapIn(home);
        // other_price 2.00 on the fare rule with ad_code 530100 is the amount the pay popup's
        // other-fee row must show.
        server.store.find("fareRules", "ad_code", "530100").addProperty("other_price", "2.00");
        // picked up at 08:57 on 2026-12-01, in the morning peak
        server.store.find("orders", "id", "9140").addProperty("start_time", "1796086620");
        Dialog pay = arrivedPayPopup(taxi, "9140");
        // priced at the pick-up time: the km beyond the start fare at the day price, and the peak line
        assertTrue(text(pay.getWindow().getDecorView(), R.id.tvMileTxt).matches("日间1\\.80元/公里，共[0-9.]+公里"));
        assertTrue(pay.findViewById(R.id.tvPeakTxt).isShown() && text(pay.getWindow().getDecorView(), R.id.tvPeakTxt).startsWith("早高峰加"));
        // each fee row holds its amount and caption: the other fare's shows both, the unpriced low-speed fare's hides both
        View other = pay.findViewById(R.id.llOtherFare);
        assertTrue(other.findViewById(R.id.tvOtherFare).isShown());
        assertEquals("2.00元其他费用", text(other, R.id.tvOtherFare) + text(other, R.id.tvOtherTxt));
        assertFalse(pay.findViewById(R.id.llLowSpeedMinFare).findViewById(R.id.tvLowSpeedMinFare).isShown());
        // Once paid, the page has dropped the trip, so the driver name checked next is empty.
        View comment = payAndAwaitRating(taxi, pay, server.store.find("orders", "id", "9140"));
        assertEquals("", taxi.getTaxiData().getDriverName());

        tap(comment.findViewById(R.id.ibStar5));
        tap(comment.findViewById(R.id.btnCommentItem1));
        ((EditText) comment.findViewById(R.id.etCommentOther)).setText("很准时");
        tap(comment.findViewById(R.id.btnComment));
        await(() -> comment.getVisibility() == View.GONE);
        JsonObject kept = server.store.find("oldComments", "order_id", "9140");
        assertEquals("5", kept.get("score").getAsString());
        // The expected label id is the first entry of the score-5 list in the store's
        // commentLabels, the entry that btnCommentItem1 selects.
        assertEquals(server.store.object("commentLabels").getAsJsonObject("5").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString(),
                kept.get("label_ids").getAsString());
        assertEquals("很准时", kept.get("other").getAsString());
    }

    @Test
    public void aSecondTripAfterARatedOneIsPricedFromItsOwnRouteAndPickUpAndRatedAfterPaying() {
        TaxiFragment taxi = taxiMapIn(open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")));
        // the first trip paid and rated; the second (世博园 → 昆明站) picked up ten minutes ago and arrived
        JsonObject first = server.store.find("orders", "id", "9140"), second = first.deepCopy();
        first.addProperty("status", "7");
        first.addProperty("is_pay", "1");
        String pickedUp = String.valueOf(System.currentTimeMillis() / 1000 - 600);
        second.addProperty("id", "9142");
        second.addProperty("start_lat", 25.0705);
        second.addProperty("start_lng", 102.7611);
        second.addProperty("end_lat", 25.0177);
        second.addProperty("end_lng", 102.7219);
        second.addProperty("start_time", pickedUp);
        // The copy goes in as a new row, 9142, with its own route points and pick-up time and the
        // first order's other fields.
        server.store.add("orders", second);
        Dialog pay = arrivedPayPopup(taxi, "9142");
        // reduce((a, b) -> b) keeps the last calc_fare request, the one for the second trip, so an
        // earlier pricing request is never the one checked.
        var fare = server.requests("/freeRead/app/index.php").stream().filter(q -> "calc_fare".equals(q.param("op"))).reduce((a, b) -> b).get();
        assertEquals(pickedUp, fare.param("start_time"));
        // The mile parameter must equal the straight-line distance between the stored start and
        // end, rounded with Math.round, so the fare follows this trip's own points.
        assertEquals(Math.round(DistanceUtil.getDistance(new LatLng(25.0705, 102.7611), new LatLng(25.0177, 102.7219))),
                Double.parseDouble(fare.param("mile")), 0.001);
        tap(payAndAwaitRating(taxi, pay, second).findViewById(R.id.btnComment));
        // Tapping only the comment button is enough to move the second order to status 7.
        await(() -> "7".equals(second.get("status").getAsString()));
    }

    @Test
    public void aTripUnderWayIsShownWhenThePageOpensPricedOnArrivalAndEndedOncePaidInTheOrderMap() {
        // the user's trip picked up before the app started again, with its fare
        JsonObject order = server.store.find("orders", "id", "9140");
        // 13 here is the picked-up state that the comment above describes; the value is changed to
        // 15 below when the trip arrives.
        order.addProperty("km_driver_confirm_status", "13");
        order.addProperty("start_time", String.valueOf(System.currentTimeMillis() / 1000 - 600));
        order.addProperty("cost", "21.43");
        ActivityController<NavFunctionsActivity> home = Robolectric.buildActivity(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车")).setup();
        TaxiFragment taxi = taxiMap(home.get());
        // The wait also needs a positive get-off distance, so the route to the end is computed
        // before the labels are read.
        await(() -> "吴师傅".equals(text(taxi.getView(), R.id.tvDriverName)) && taxi.getTaxiData().getGetOffDistance() > 0);
        assertEquals("昆明市五华区东风西路11号 → 昆明市官渡区春城路9号", text(taxi.getView(), R.id.tvStart) + " → " + text(taxi.getView(), R.id.tvEnd));
        // Four texts are joined: progress and tip run together, then the score and the fare, each
        // after a space.
        assertEquals("为您服务，请系好安全带 4.9 分 ¥21.43", text(taxi.getView(), R.id.tvDriverProgress) + text(taxi.getView(), R.id.tvDriverTip)
                + " " + text(taxi.getView(), R.id.tvServiceScore) + " " + text(taxi.getView(), R.id.tvFare));
        order.addProperty("km_driver_confirm_status", "15"); // arrived: to pay
        // The popup is checked only for its total and then dismissed; the payment is made in the
        // order map.
        arrivedPayPopup(taxi, "9140").dismiss();

        // paid in the order map, as the order list opens it: the page, resumed, shows no trip
        OrderMapActivity map = open(OrderMapActivity.class, new Intent(app, OrderMapActivity.class).putExtra("order_id", "9140"));
        await(() -> map.findViewById(R.id.btnPayOrder).isShown());
        tap(map.findViewById(R.id.btnPayOrder));
        paidByWeChat(order);
        // Pausing and resuming home is what lets the page pick up the paid order.
        home.pause().resume();
        await(() -> !taxi.isTaking() && "在正义坊附近".equals(text(taxi.getView(), R.id.tvStart))); // located again
        assertEquals("", text(taxi.getView(), R.id.tvDriverName) + text(taxi.getView(), R.id.tvEnd));
    }

    /** The order's arrival pushed: its pay popup, once it shows the page's total. */
    private Dialog arrivedPayPopup(TaxiFragment taxi, String orderId) {
        // push_status 20 is the arrival push; the latest dialog is taken only once it holds tvPay,
        // so an earlier unrelated dialog is never taken for the pay popup.
        app.sendBroadcast(new Intent("push_callback").putExtra("order_id", orderId).putExtra("push_status", 20));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvPay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The total fills after the dialog shows, so it is awaited and then must equal the page's
        // sum fare exactly as text.
        await(() -> !text(pay.getWindow().getDecorView(), R.id.tvSumFare).isEmpty());
        assertEquals(taxi.getTaxiData().getSumFare(), text(pay.getWindow().getDecorView(), R.id.tvSumFare));
        return pay;
    }

    /** Pays the popup's order by WeChat; the rating panel, once open. */
    private View payAndAwaitRating(TaxiFragment taxi, Dialog pay, JsonObject order) {
        tap(pay.findViewById(R.id.tvPay));
        paidByWeChat(order);
        // The rating panel belongs to the taxi page, not the dialog; it counts as open only when
        // it is visible and its star tip has text.
        View comment = taxi.getView().findViewById(R.id.llComment);
        await(() -> comment.getVisibility() == View.VISIBLE && !text(comment, R.id.tvStarTip).isEmpty());
        return comment;
    }

    /** The WeChat payment of the order, started by the screen, reporting it paid as the server has taken it. */
    private static void paidByWeChat(JsonObject order) {
        Intent wx = started(WXPayEntryActivity.class);
        // The pay intent's data extra is JSON whose order_id must be the order being paid.
        assertEquals(order.get("id").getAsString(), GsonHelper.joAsString(GsonHelper.fromJson(wx.getStringExtra("data"), JsonObject.class), "order_id"));
        WXPayEntryActivity entry = open(WXPayEntryActivity.class, wx);
        // The store marks the order paid (status 5, is_pay 1) before the response, so any request
        // the screen makes next finds it paid.
        order.addProperty("status", "5");
        order.addProperty("is_pay", "1");
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // onResp gets ERR_OK directly, without the WeChat app.
        entry.onResp(paid);
    }
}
