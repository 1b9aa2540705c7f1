/*
 * Fills the charter form through code(f, null, n), which the tests use in this order: 5 for the
 * pick-up, 6 the drop-off, 7 the time, 11 the contact (7301), 12 the car type, 8 the return time
 * and 15 to submit. Each choice lands in the binding's detail map, which the tests read directly.
 * The rentCarAddresses and oldOrders stores then show what the server saved. Both tests first wait
 * for order_num_confirm to be 0, and after submitting wait for it to be 1. That value therefore
 * marks both when the form is ready and when the order was kept.
 */
package cn.quadavan.customer.ui.intercity.charter;

import static cn.quadavan.customer.OldAppTesting.answer;
import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.code;
import static cn.quadavan.customer.OldAppTesting.pickInPop;
import static cn.quadavan.customer.OldAppTesting.settle;
import static cn.quadavan.customer.OldAppTesting.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.databinding.FragmentCharterBinding;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The charter screen: a pick-up place added on the map, a saved drop-off, time, contact, car type; the request kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CharterFragmentTest {

    @Before
    public void start() {
        OldAppTesting.start();
        OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void aCharterFromAnAddedPlaceToASavedAddressIsKeptAwaitingItsPrice() {
        CharterFragment f = OldAppTesting.shown(new CharterFragment());
        Map<String, Object> detail = ((FragmentCharterBinding) DataBindingUtil.getBinding(f.getView())).getDetailMap();
        // Nothing is picked until the form reports order_num_confirm 0.
        await(() -> "0".equals(detail.get("order_num_confirm")));

        // the pick-up: a place found on the map, added to the user's charter addresses
        code(f, null, 5);
        // llAdd in the pick-up dialog leads to AddCharterAddressActivity, which answer then
        // drives.
        ShadowDialog.getLatestDialog().findViewById(R.id.llAdd).performClick();
        answer(f.getActivity(), AddCharterAddressActivity.class, a -> {
            OldAppTesting.type(a, R.id.etAddress, "翠湖");
            ListView pois = a.findViewById(R.id.lvPOI);
            // Waits for the search to list 翠湖公园 first, so the item at index 0 below is that place.
            await(() -> pois.getAdapter().getCount() > 0 && "翠湖公园".equals(((Map<?, ?>) pois.getAdapter().getItem(0)).get("key")));
            a.onItemClick(null, pois.getAdapter().getItem(0), 0);
            settle();
            a.findViewById(R.id.tvConfirm).performClick();
        });
        await(() -> detail.get("start_address_id") != null);
        // The new address's id comes back in start_address_id, and its stored row keeps the
        // place's title and province.
        JsonObject added = OldAppTesting.server.store.find("rentCarAddresses", "id", (String) detail.get("start_address_id"));
        assertEquals("翠湖公园", added.get("title").getAsString());
        assertEquals("云南省", added.get("province").getAsString());

        // a drop-off within 15 km of the pick-up is refused; the airport is taken
        code(f, null, 6);
        // 昆明站 is refused with a toast and must leave end_address_id unset; the airport pick that
        // follows sets it to 7201.
        pickInPop("title", "昆明站", 13);
        assertEquals("你选择的地址距离少于15公里，请选择其它出行方式", ShadowToast.getTextOfLatestToast());
        assertNull(detail.get("end_address_id"));
        pickInPop("title", "昆明长水国际机场", 13);
        assertEquals("7201", detail.get("end_address_id"));

        code(f, null, 7);
        tapText("确定");
        code(f, null, 11);
        pickInPop("id", "7301", 0);
        code(f, null, 12);
        ViewGroup carTypes = ShadowDialog.getLatestDialog().findViewById(R.id.llTabs);
        // The car type at index 1 is chosen, and the saved order later expects it to be 七座商务车.
        carTypes.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        // the time sent is the one the picker names (its first: the next whole hour)
        String time = (String) detail.get("start_time");
        // The hour is read from characters 11–13 of start_time and the minutes from index 14 on.
        // For example, an hour of 09 with 00 after it requires _start_time to end in 09点00分.
        assertTrue(((String) detail.get("_start_time")).endsWith(time.substring(11, 13) + "点" + time.substring(14) + "分"));

        code(f, null, 15);
        await(() -> "1".equals(detail.get("order_num_confirm")));
        // Customer 714 and order type 7 pick out this user's charters, and exactly one must exist.
        List<JsonObject> mine = OldAppTesting.server.store.where("oldOrders",
                o -> "714".equals(o.get("customer_id").getAsString()) && "7".equals(o.get("order_type").getAsString()));
        assertEquals(1, mine.size());
        JsonObject order = mine.get(0);
        assertEquals(added.get("address").getAsString(), order.get("start_address").getAsString());
        assertEquals("昆明市官渡区长水机场路", order.get("end_address").getAsString());
        assertEquals("七座商务车", order.get("car_type_name").getAsString());
        assertEquals("郑小岚", order.get("passenger_name").getAsString());
        assertEquals("单程包车", order.get("rent_car_type_text").getAsString());
        assertEquals(time, order.get("start_time_text").getAsString());
        // should_pay_money is empty, which is the awaiting-price state the test name refers to.
        assertEquals("", order.get("should_pay_money").getAsString());
    }

    @Test
    public void aRoundTripAsksForItsReturnTimeAfterThePickUpTime() {
        CharterFragment f = OldAppTesting.shown(new CharterFragment());
        Map<String, Object> detail = ((FragmentCharterBinding) DataBindingUtil.getBinding(f.getView())).getDetailMap();
        await(() -> "0".equals(detail.get("order_num_confirm")));
        // Tapping rlTab1 switches to the round trip, which must show the return-time row.
        OldAppTesting.tap(f.getView().findViewById(R.id.rlTab1));
        settle();
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.llEndTime).getVisibility());
        code(f, null, 8);
        // The return time can't be chosen before the pick-up time, since its window starts at that
        // time.
        assertEquals("请先选择接你的时间", ShadowToast.getTextOfLatestToast());

        code(f, null, 5);
        pickInPop("title", "昆明站", 13);
        code(f, null, 6);
        pickInPop("title", "昆明长水国际机场", 13);
        code(f, null, 7);
        tapText("确定");
        code(f, null, 11);
        pickInPop("id", "7301", 0);
        code(f, null, 12);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        code(f, null, 15);
        // Submitting a round trip without a return time is stopped with a toast naming the missing
        // field.
        assertEquals("返程时间", ShadowToast.getTextOfLatestToast());

        // the return on the third day of the window that starts at the pick-up time
        code(f, null, 8);
        // Reaches the day entries through the content view's first child, then that child's second
        // child and its first group; entry 2 is clicked.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(1)).getChildAt(0)).getChildAt(2).performClick();
        tapText("确定");
        String start = (String) detail.get("start_time"), end = (String) detail.get("end_time");
        // Comparing the strings stands for later-than, which holds while both times share one
        // fixed-width format.
        assertTrue(end.compareTo(start) > 0);
        code(f, null, 15);
        await(() -> "1".equals(detail.get("order_num_confirm")));
        JsonObject order = OldAppTesting.server.store.where("oldOrders",
                o -> "714".equals(o.get("customer_id").getAsString()) && "7".equals(o.get("order_type").getAsString())).get(0);
        // The round trip is saved as 往返包车, with end_time_text equal to the chosen return time.
        assertEquals("往返包车", order.get("rent_car_type_text").getAsString());
        assertEquals(end, order.get("end_time_text").getAsString());
    }
}
