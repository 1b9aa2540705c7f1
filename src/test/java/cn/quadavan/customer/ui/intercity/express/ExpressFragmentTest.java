/*
 * Drives the parcel tab of the special-car tab host by calling its onItemClick with number codes
 * and the tab's detail map, then reads the results from that map and from the server's store.
 * parcelTab must run first, because it sets the host activity that pickers, dialogs and started
 * intents are looked up on. One test checks the fee for a 5 kg parcel and the order it places. The
 * other adds a sender place from the map screen and checks that it lands in the saved addresses.
 */
package cn.quadavan.customer.ui.intercity.express;

import static cn.quadavan.customer.OldAppTesting.answer;
import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.tapText;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.wxapi.WXPayEntryActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The parcel tab of the special-car tabs: cities, park, saved addresses, trip and goods; the order at the shown total. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ExpressFragmentTest {
    /**
     * Set by parcelTab; it is null until then, so every helper that uses it depends on that call
     * coming first.
     */
    private FragmentActivity host;

    @Before
    public void start() {
        OldAppTesting.start();
        OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    /** The tab host with its parcel tab chosen. */
    private ExpressFragment parcelTab() {
        ExpressFragment f = (ExpressFragment) OldAppTesting.specialTab("快运服务");
        host = f.getActivity();
        return f;
    }

    private void city(ExpressFragment f, int variate, String station) {
        // The tests pass code 1 for the start city and 2 for the end city; the station is then
        // picked on the host.
        f.onItemClick(f.getView(), f.getDetailMap(), variate);
        OldAppTesting.station(host, station);
    }

    /** Picks the saved address of the side's pop (first row). */
    private void address(ExpressFragment f, int variate) {
        // The first call opens the side's address pop, and the second, with code 13, picks the
        // first saved address from the tab's address adapter.
        f.onItemClick(f.getView(), f.getDetailMap(), variate);
        f.onItemClick(f.getView(), f.getAddressesAdapter().getItem(0), 13);
    }

    @Test
    public void ordersAtTheTotalOfTheWeightBandAndDoorFees() {
        ExpressFragment f = parcelTab();
        Map<String, Object> detail = f.getDetailMap();
        await(() -> "1".equals(detail.get("isShowNotice")));
        city(f, 1, "昆明");
        city(f, 2, "大理");
        // the two Kunming-Dali lines leave from two parks: the first is chosen
        await(() -> "昆明-大理速运".equals(detail.get("line_name")));
        // Two parks are counted while the first line, by name, is the one selected.
        assertEquals(2, detail.get("_parkCount"));
        // Code 4 is the sending side, as the second test's _onOff check shows, and code 5 is the
        // other side.
        address(f, 4);
        address(f, 5);
        // Code 6 brings up a dialog that is answered with its OK button; _calcFree turning "1" is
        // awaited before the goods are entered.
        f.onItemClick(f.getView(), detail, 6);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tapText("确定");
        await(() -> "1".equals(detail.get("_calcFree")));

        // Code 7 opens the goods pop; there the first kind is chosen and the seek bar set to 5,
        // which the stored order records as goods_weight "5".
        f.onItemClick(f.getView(), detail, 7);
        View pop = f.getCargoInfoPopV();
        ((ViewGroup) pop.findViewById(R.ViewId.glGoodsTypes)).getChildAt(0).performClick();
        f.seekBar.setProgress(5);
        pop.findViewById(R.id.tvConfirm).performClick();
        // 5 kg is the end of the band up to 5 kg, not the start of the next one
        assertEquals("20.00", detail.get("_cargoFee"));
        // Worked: the 20.00 goods fee plus the remaining 4.00 door fee gives 24.00.
        assertEquals("24.00", detail.get("_totalFee"));

        // Code 9 submits; the next activity must be the WeChat pay entry, and the stored order
        // charges the same 24.00.
        f.onItemClick(f.getView(), detail, 9);
        Intent pay = next(host);
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        // This reuses ExpressActivityTest.lastOrder, so the order has to belong to customer 714
        // with order_type "2".
        JsonObject order = ExpressActivityTest.lastOrder();
        assertEquals("24.00", order.get("should_pay_money").getAsString());
        assertEquals("5", order.get("goods_weight").getAsString());
    }

    @Test
    public void aPlaceAddedOnTheSendersMapComesBackToTheParcelTab() {
        ExpressFragment f = parcelTab();
        Map<String, Object> detail = f.getDetailMap();
        await(() -> "1".equals(detail.get("isShowNotice")));
        city(f, 1, "昆明");
        city(f, 2, "大理");
        await(() -> "昆明-大理速运".equals(detail.get("line_name")));
        // The count is taken before adding, so the new address is expected at index saved.
        int saved = f.getMAddresses().size();
        f.onItemClick(f.getView(), detail, 4);
        // The latest dialog is the sender pop opened by code 4, and its add button starts the map
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.llAddAddress).performClick();
        answer(host, AddExpressAddressActivity.class, a -> {
            assertEquals("发货", a.detailMap.get("_onOff"));
            OldAppTesting.type(a, R.id.etAddress, "翠湖");
            ListView pois = a.findViewById(R.id.lvPOI);
            // The first suggestion must be the park by its key before it is picked.
            await(() -> pois.getAdapter().getCount() > 0 && "翠湖公园".equals(((Map<?, ?>) pois.getAdapter().getItem(0)).get("key")));
            a.onItemClick(null, pois.getAdapter().getItem(0), 0);
            // the pick-up distance from the line's park, as the server measures it
            await(() -> a.findViewById(R.id.cvFeeInfo).getVisibility() == View.VISIBLE);
            a.findViewById(R.id.tvConfirm).performClick();
        });
        assertEquals(saved + 1, f.getMAddresses().size());
        JsonObject back = f.getMAddresses().get(saved).getAsJsonObject();
        // The address handed back carries the place's full name, its province, and a latitude
        // matching to within 1e-6.
        assertEquals("昆明市五华区翠湖公园", back.get("name").getAsString());
        assertEquals("云南省", back.get("province").getAsString());
        assertEquals(25.0506, back.get("latitude").getAsDouble(), 1e-6);
    }
}
