package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.request.QuerySectionRequest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The pick-up address screen, opened from the seat screen's start address row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SelectAddressActivityTest extends OldAppTesting {

    /** The seat screen of tomorrow's H301 with a seat picked. */
    private static ChoiceDetailActivity seatScreen() {
        String section = "H301-" + LocalDate.now().plusDays(1).toString().replace("-", "");
        ChoiceDetailActivity seats = open(ChoiceDetailActivity.class, intent(ChoiceDetailActivity.class)
                .putExtra("arrangeNo", "H301").putExtra("arrangeSectionNo", section)
                .putExtra("QuerySectionRequest", new QuerySectionRequest()));
        RecyclerView rv = seats.findViewById(R.id.rv_seat);
        await(() -> rv.getChildCount() > 2);
        rv.getChildAt(0).performClick();
        return seats;
    }

    /** The seat screen's start address row's screen. */
    private static SelectAddressActivity pickUp(ChoiceDetailActivity seats) {
        tap(seats.findViewById(R.id.ll_start_address));
        return open(SelectAddressActivity.class, shadowOf(seats).getNextStartedActivity());
    }

    /** A second saved place of the user's at the station, beside the seeded one. */
    private static void savePlace(String business, double lat, double lng) {
        JsonObject place = server.store.find("i2AddressBook", "id", "ab1").deepCopy();
        place.addProperty("id", "ab2");
        place.addProperty("business", business);
        place.addProperty("lat", lat);
        place.addProperty("lng", lng);
        server.store.add("i2AddressBook", place);
    }

    @Test
    public void opensOnTheStationOfTheSectionWithItsFences() throws Exception {
        savePlace("海州客运站南口", 31.2302, 121.4737); // 22 m from the park
        SelectAddressActivity a = pickUp(seatScreen());
        assertEquals("海州", text(a, R.id.city));
        assertEquals("选择自行前往海州客运站", text(a, R.id.park_name));
        await(() -> !server.requests("/appMember/addressBook/getListByStation").isEmpty());

        // 自行前往: the park lies in the section's start station fence, whose id the screen reads as a number.
        touch(a.findViewById(R.id.cl_park_name));
        await(() -> !server.requests("/arrange/query/simple/shuttle/costDetail").isEmpty());
        JsonObject asked = server.requests("/arrange/query/simple/shuttle/costDetail").get(0).jsonObject()
                .getAsJsonArray("masterShuttleCostQueryDTOs").get(0).getAsJsonObject();
        assertEquals(3100, asked.get("arrangeSectionFenceId").getAsInt());
        assertEquals("海州客运站", asked.get("detail").getAsString());
        await(() -> !text(a, R.id.cost).isEmpty());
        assertEquals("自行前往", text(a, R.id.fence_name));

        // A saved place in the park's fence, under a kilometre away: fetched at a fee, which reads as 接送费.
        a.findViewById(R.id.search).requestFocus();
        RecyclerView saved = a.findViewById(R.id.rv_address);
        awaitTicking(() -> saved.getChildCount() == 2);
        touch(saved.getChildAt(0));
        await(() -> server.requests("/arrange/query/simple/shuttle/costDetail").size() == 2);
        await(() -> "1.00元".equals(text(a, R.id.cost)));
        assertEquals("接送费:", text(a, R.id.cost_type));

        // One in the station fence: gone to on one's own, at the fence's otherFee, as its 订单优惠 says.
        a.findViewById(R.id.search).requestFocus();
        touch(saved.getChildAt(1));
        await(() -> "订单优惠:".equals(text(a, R.id.cost_type)));
        assertEquals("自行前往 0.00元", text(a, R.id.fence_name) + " " + text(a, R.id.cost));
        assertEquals("计费方式：固定费用", text(a, R.id.billing_type));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theSectionsPathWayIsASecondChoiceOfItsStationAndPricesAPlaceInIt() {
        savePlace("海州北广场西侧", 31.2520, 121.4530); // 0.3 km from the path-way park, 3.1 km from the station's
        ChoiceDetailActivity seats = seatScreen();
        SelectAddressActivity a = pickUp(seats);
        await(() -> !server.requests("/appMember/addressBook/getListByStation").isEmpty());

        // 所属: the station, and the park the section passes on its way (沿途站点)
        touch(a.findViewById(R.id.city));
        View way = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "海州(海州北广场)");
        assertNotNull(way);
        touch(way);
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("海州(海州北广场)", text(a, R.id.city));

        // a saved place in its fence is priced there, at the fence's otherFee, as its 座位优惠 says
        a.findViewById(R.id.search).requestFocus();
        RecyclerView saved = a.findViewById(R.id.rv_address);
        awaitTicking(() -> saved.getChildCount() == 2);
        touch(saved.getChildAt(1));
        await(() -> !server.requests("/arrange/query/simple/shuttle/costDetail").isEmpty());
        assertEquals(311, server.requests("/arrange/query/simple/shuttle/costDetail").get(0).jsonObject()
                .getAsJsonArray("masterShuttleCostQueryDTOs").get(0).getAsJsonObject().get("arrangeSectionFenceId").getAsInt());
        await(() -> "座位优惠:".equals(text(a, R.id.cost_type)));
        assertEquals("0.00元", text(a, R.id.cost));
        assertEquals("计费方式：固定费用", text(a, R.id.billing_type));

        // taken, the seat screen tells it against the path-way park, its fixed fee in yuan and fen
        touch(a.findViewById(R.id.sure));
        await(a::isFinishing);
        shadowOf(seats).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        settle();
        assertEquals("距海州北广场0.3km(固定费用0.00元)", text(seats, R.id.start_distance));
    }
}
