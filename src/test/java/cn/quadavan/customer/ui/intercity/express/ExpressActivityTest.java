/*
 * Drives the parcel-order screen end to end against the test server, then checks what the server
 * stored. withTrip picks the cities and a seven-seat trip, and readyToAddGoods then takes a sender
 * and a receiver from the address book and waits for the route price. addGoods fills in the goods
 * screen, and lastOrder reads back the order the server stored. Each child screen is handled in an
 * answer callback on the activity that opened it, so these steps run in the order the screen asks
 * for them. A fresh server is started and stopped around each test, with the UI user signed in.
 */
package cn.quadavan.customer.ui.intercity.express;

import static cn.quadavan.customer.OldAppTesting.answer;
import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.settle;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/**
 * The parcel screen: cities, a trip of the chosen car type, sender and receiver from the address
 * book, goods; the total the fee script gives is what the server charges for the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExpressActivityTest {

    @Before
    public void start() {
        OldAppTesting.start();
        OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    /**
     * The adapter is returned only after it reports at least count rows, so a caller that reads
     * row 1 asks for 2.
     */
    @SuppressWarnings("unchecked")
    static RvBindAdapter<Map<String, Object>> rows(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() >= count);
        return (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
    }

    /** Picks the station in the city picker the parcel screen opened. */
    static void city(Activity from, int viewId, String station) {
        // The tap opens the picker, so it has to come before the station is chosen by name in it.
        tap(from, viewId);
        OldAppTesting.station(from, station);
    }

    /** Kunming to Dali, the seven-seat car type, its first trip, sender address `sender` and the receiver in Dali. */
    static ExpressActivity readyToAddGoods(int sender) {
        // sender indexes an address book awaited to show at least two rows; the receiver is always
        // row 0 of a book awaited to show one.
        ExpressActivity a = withTrip();
        tap(a, R.id.llSender);
        answer(a, AddressBookActivity.class, b -> b.onItemClick(null, rows(b, 2).getItem(sender), 0));
        tap(a, R.id.llReceiver);
        answer(a, AddressBookActivity.class, b -> b.onItemClick(null, rows(b, 1).getItem(0), 0));
        // Goods are added only once the route price field is neither empty nor the no-price text,
        // so both addresses have been priced first.
        await(() -> !text(a, R.id.tvRoutedMoney).isEmpty() && !text(a, R.id.tvRoutedMoney).equals("暂无"));
        return a;
    }

    /** Kunming to Dali, the seven-seat car type and its first trip. */
    static ExpressActivity withTrip() {
        ExpressActivity a = open(ExpressActivity.class, OldAppTesting.intent(ExpressActivity.class));
        // The notice flag has to be "1" before tvISee is tapped to close the notice.
        await(() -> "1".equals(a.detailMap.get("isShowNotice")));
        tap(a, R.id.tvISee);
        city(a, R.id.tvStartCity, "昆明");
        city(a, R.id.tvEndCity, "大理");
        // two car types run Kunming-Dali: the screen lets the user choose one, then a trip of it
        answer(a, CarTypesActivity.class, t -> {
            // Both car-type rows are awaited before row 0 is picked; the trip screen opens from
            // that pick, which is why its answer is nested inside the car-type answer.
            RvBindAdapter<Map<String, Object>> types = rows(t, 2);
            OldAppTesting.pause(1100);
            t.onItemClick(null, types.getItem(0), 0);
            answer(t, ChoiceCarActivity.class, c -> {
                RvBindAdapter<Map<String, Object>> trips = rows(c, 1);
                // The only trip row awaited is checked to be of the seven-seat business car; the
                // main screen then shows that name in brackets.
                assertEquals("七座商务车", trips.getItem(0).get("car_type_name"));
                OldAppTesting.pause(1100);
                c.onItemClick(null, trips.getItem(0), 0);
            });
        });
        assertEquals("【七座商务车】", text(a, R.id.tvCarType));
        return a;
    }

    /** Adds goods of the first kind weighing `weight` kg on the goods screen. */
    static void addGoods(ExpressActivity a, String name, int weight) {
        // The loop counts from 1, so it takes the goods screen's weight to start at 1 kg: for 3 kg
        // it taps the plus button twice (i = 1, 2), and for 1 kg or less it taps nothing.
        tap(a, R.id.llAddGoods);
        answer(a, AddGoodsActivity.class, g -> {
            OldAppTesting.type(g, R.id.etGoodsName, name);
            // The first kind is the first child of the first row inside the kinds layout.
            ViewGroup kinds = g.findViewById(R.id.tlGoodsTypes);
            ((ViewGroup) kinds.getChildAt(0)).getChildAt(0).performClick();
            for (int i = 1; i < weight; i++) tap(g, R.id.fivWeightAdd);
            tap(g, R.id.tvConfirm);
        });
    }

    /**
     * Keeps the stored older orders of customer 714 with order_type "2" and returns the last one
     * added; with no match, get(-1) throws and the test fails there. The fragment test uses it
     * too.
     */
    static JsonObject lastOrder() {
        List<JsonObject> mine = OldAppTesting.server.store.where("oldOrders",
                o -> "714".equals(o.get("customer_id").getAsString()) && "2".equals(o.get("order_type").getAsString()));
        return mine.get(mine.size() - 1);
    }

    @Test
    public void placesTheOrderAtTheTotalTheScreenShows() {
        ExpressActivity a = readyToAddGoods(0);
        // The door delivery of 4.2 km costs 4.00, which is the part of the total on top of the
        // goods fee.
        assertEquals("送货上门4.2公里，¥4.00", text(a, R.id.tvEndMoneyDesc));
        addGoods(a, "书籍", 3);
        // The fee is read only after should_pay appears and the main loop has settled, so the
        // goods are priced by then.
        await(() -> a.detailMap.get("should_pay") != null);
        settle();
        // goods of 3 kg fall in the band up to 5 kg (20.00); the sender is within the free 3 km
        assertEquals("¥20.00", text(a, R.id.tvMainMoney));
        // Worked total: the 20.00 goods fee for 3 kg plus the 4.00 door delivery gives 24.00.
        assertEquals("24.00", a.detailMap.get("should_pay"));

        // The agreement is ticked before pay is tapped; after the dialog is confirmed, the next
        // activity started must be the WeChat pay entry.
        tap(a, R.id.llAgree);
        tap(a, R.id.tvPay);
        OldAppTesting.confirm("是否确认提交订单？");
        Intent pay = next(a);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = lastOrder();
        // The stored order carries the same 24.00 the screen showed, with is_pay "0" since nothing
        // has been paid yet.
        assertEquals("24.00", order.get("should_pay_money").getAsString());
        assertEquals("0", order.get("is_pay").getAsString());
        assertEquals("书籍", order.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("goods_name").getAsString());
    }

    @Test
    public void aPlaceFoundOnTheSendersAddressMapBecomesTheSender() {
        ExpressActivity a = withTrip();
        tap(a, R.id.llSender);
        answer(a, AddressBookActivity.class, b -> {
            // The rows are awaited only so that the book has loaded before its add button is
            // tapped.
            rows(b, 2);
            tap(b, R.id.tvAddAddress);
            answer(b, AddAddressActivity.class, add -> {
                OldAppTesting.type(add, R.id.etAddress, "翠湖");
                ListView pois = add.findViewById(R.id.lvPOI);
                // the places the search finds (the city's, then the typed word's)
                Object[] found = new Object[1];
                // Every pass rescans all rows and keeps the last one whose business matches the
                // park; found is a one-slot array because a lambda can only capture effectively
                // final locals.
                await(() -> {
                    for (int i = 0; i < pois.getAdapter().getCount(); i++) {
                        Map<?, ?> row = (Map<?, ?>) pois.getAdapter().getItem(i);
                        if ("翠湖公园".equals(row.get("business"))) found[0] = row;
                    }
                    return found[0] != null;
                });
                OldAppTesting.pause(1100);
                add.onItemClick(null, found[0], 0);
                // The fee card becoming visible shows that the pick-up distance for the place is
                // known before it is confirmed.
                await(() -> add.findViewById(R.id.cvFeeInfo).getVisibility() == View.VISIBLE);
                tap(add, R.id.tvConfirm);
            });
        });
        settle();
        // The sender name showing on the parcel screen means the place added on the map was taken
        // as the sender.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvSenderName).getVisibility());
        // the sender's search ran in the start city
        assertTrue(OldAppTesting.server.requests("/freeRead/app/index.php").stream()
                .anyMatch(q -> "suggestionPOIs".equals(q.param("methodName")) && q.param("data").contains("\"region\":\"昆明")));
    }

    @Test
    public void afterDeletingTheFirstGoodsTheNextOneCanStillBeEdited() {
        ExpressActivity a = readyToAddGoods(0);
        addGoods(a, "书籍", 3);
        addGoods(a, "相机", 2);
        ViewGroup goods = a.findViewById(R.id.llGoodsContainer);
        assertEquals(2, goods.getChildCount());
        // Deleting row 0 moves the second goods into row 0; its edit screen must show that goods'
        // name, and saving replaces the row rather than adding one.
        tap(goods.getChildAt(0).findViewById(R.id.fivDelGoods));
        assertEquals(1, goods.getChildCount());
        tap(((ViewGroup) goods.getChildAt(0)).getChildAt(0));
        answer(a, AddGoodsActivity.class, g -> {
            assertEquals("相机", text(g, R.id.etGoodsName));
            OldAppTesting.type(g, R.id.etGoodsName, "镜头");
            tap(g, R.id.tvConfirm);
        });
        assertEquals(1, goods.getChildCount());
        assertTrue(OldAppTesting.withText(goods, "镜头") != null);
    }

    @Test
    public void insuredGoodsAddTheirInsuranceToTheOrder() {
        ExpressActivity a = readyToAddGoods(0);
        addGoods(a, "相机", 3);
        // The base total of 24.00 is awaited first, so the rise to 29.00 can only come from
        // insurance.
        await(() -> "24.00".equals(a.detailMap.get("should_pay")));
        tap(a, R.id.llInsureService);
        answer(a, InsureServiceActivity.class, i -> {
            // The rate is awaited before the value is typed, so the fee shown is worked out from
            // it.
            await(() -> i.detailMap.get("insuranceRate") != null);
            OldAppTesting.type(i, R.id.etInsuredFeeCost, "1000");
            // The shown fee of 5 for a declared 1000 is the amount that lifts the total from 24.00
            // to 29.00.
            assertEquals("5元", text(i, R.id.tvInsureFee));
            tap(i, R.id.llAgree);
            tap(i, R.id.tvConfirm);
        });
        // 0.5 percent of the declared 1000 yuan
        await(() -> "29.00".equals(a.detailMap.get("should_pay")));
        // given up, then taken again
        tap(a, R.id.llInsureService);
        // Giving up with tvForgive has to take the total back to exactly 24.00.
        answer(a, InsureServiceActivity.class, i -> tap(i, R.id.tvForgive));
        await(() -> "24.00".equals(a.detailMap.get("should_pay")));
        tap(a, R.id.llInsureService);
        answer(a, InsureServiceActivity.class, i -> {
            await(() -> i.detailMap.get("insuranceRate") != null);
            OldAppTesting.type(i, R.id.etInsuredFeeCost, "1000");
            tap(i, R.id.llAgree);
            tap(i, R.id.tvConfirm);
        });
        // After giving up and taking it again, the total is 29.00, not 34.00, so the insurance is
        // counted once.
        await(() -> "29.00".equals(a.detailMap.get("should_pay")));

        tap(a, R.id.llAgree);
        tap(a, R.id.tvPay);
        OldAppTesting.confirm("是否确认提交订单？");
        next(a);
        JsonObject order = lastOrder();
        assertEquals("29.00", order.get("should_pay_money").getAsString());
        // The declared value is stored on the first goods item as "1000".
        assertEquals("1000", order.getAsJsonArray("goods_list").get(0).getAsJsonObject().get("insured_fee_cost").getAsString());
    }
}
