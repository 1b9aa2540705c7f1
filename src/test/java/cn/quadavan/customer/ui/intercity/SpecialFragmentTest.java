/*
 * Exercises the special-car tabs reached through specialTab: the 长途网约车 tab as a RangedFragment and
 * the 市内专车 tab as a PickUpFragment. The coach tests pick cities through station and expect the
 * query to start ChoiceTripCarActivity with the matching line. The city-car tests click a grid
 * kind and expect its name to travel as pickupType into TailoredActivity. One test wraps the
 * server's own index route so that only the first getLineIndexData call fails. It then checks that
 * the city picker still offers a joint line's start city.
 */
package cn.quadavan.customer.ui.intercity;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.specialTab;
import static cn.quadavan.customer.OldAppTesting.started;
import static cn.quadavan.customer.OldAppTesting.station;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import cn.quadavan.customer.ui.intercity.tailored.TailoredActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.StandInServer;

/** The special-car tabs: the coach tab's line search and the city-car tab's pick-up kinds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SpecialFragmentTest {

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
    public void theCoachTabOpensTheTripListOfTheLineBetweenThePickedCities() {
        RangedFragment ranged = (RangedFragment) specialTab("长途网约车");
        Activity host = ranged.getActivity();
        tap(ranged.getView().findViewById(R.id.tvStartCity));
        station(host, "昆明");
        tap(ranged.getView().findViewById(R.id.tvEndCity));
        station(host, "大理");
        // The end-city field must already show the picked city before the query is tapped.
        assertEquals("大理", OldAppTesting.text(host, R.id.tvEndCity));

        tap(ranged.getView().findViewById(R.id.btnQuery));
        Intent trips = started(ChoiceTripCarActivity.class);
        // lineInfo arrives as a JSON string, and its line_info.line_name must name the 昆明 to 大理
        // line.
        assertEquals("昆明-大理城际专线", JsonParser.parseString(trips.getStringExtra("lineInfo")).getAsJsonObject()
                .getAsJsonObject("line_info").get("line_name").getAsString());
    }

    @Test
    public void theCityPickerOpenedAfterAFailedLoadOffersTheJointLinesStations() {
        // a joint line from 大理, which no other line leaves; the tab's first load of the lines fails
        JsonObject joint = new JsonObject();
        joint.addProperty("combinationLineId", "902");
        joint.addProperty("startAreaId", "42");
        joint.addProperty("startAreaName", "大理");
        joint.addProperty("endAreaId", "41");
        joint.addProperty("endAreaName", "昆明");
        OldAppTesting.server.store.add("i2CombinationLines", joint);
        // The existing route is kept so the override can pass every other request on to it.
        StandInServer.Route entry = OldAppTesting.server.route("GET", "/freeRead/app/index.php");
        // A one-element array lets the lambda change the flag, which a captured local variable
        // could not.
        boolean[] failed = {false};
        OldAppTesting.server.on("GET", "/freeRead/app/index.php", r -> {
            // Once failed is set, or for any other op, the request goes to the kept handler, so
            // only the first getLineIndexData call gets error_code 1.
            if (failed[0] || !"getLineIndexData".equals(r.param("op"))) return entry.handle(r);
            failed[0] = true;
            return Map.of("error_code", 1, "msg", "服务繁忙");
        });
        RangedFragment ranged = (RangedFragment) specialTab("长途网约车");
        // Waits until that failing answer has been served before the picker is opened.
        await(() -> failed[0]);

        tap(ranged.getView().findViewById(R.id.tvStartCity));
        station(ranged.getActivity(), "大理");
        // Per the note above, 大理 only comes from the joint line, so seeing it shows the picker was
        // filled after the failed load.
        assertEquals("大理", OldAppTesting.text(ranged.getActivity(), R.id.tvStartCity));
    }

    @Test
    public void theCityCarTabOpensThePickUpOfTheChosenKind() {
        PickUpFragment pickUp = (PickUpFragment) specialTab("市内专车");
        GridView kinds = pickUp.getView().findViewById(R.id.gv);
        // Four kinds are listed, and the one at position 1 is expected to be 接送高铁.
        assertEquals(4, kinds.getAdapter().getCount());
        kinds.performItemClick(null, 1, 1);
        Intent it = next(pickUp.getActivity());
        assertEquals("接送高铁", it.getStringExtra("pickupType"));
        // Opening the sent intent checks that TailoredActivity takes its title from the pickupType
        // it received.
        TailoredActivity tailored = open(TailoredActivity.class, it);
        assertEquals("接送高铁", OldAppTesting.text(tailored, R.id.tvTopTitle));
    }

    @Test
    public void theSpecialCarRowOfThePickUpKindsShowsThePickUpGridInItsPlace() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added through the platform fragment manager with commitNow, so it is in
        // place before the tap.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new PickupTypeFragment()).commitNow();
        tap(host.findViewById(R.id.llSpecialCar));
        OldAppTesting.settle();
        GridView kinds = host.findViewById(R.id.gv);
        // After the tap the grid must be shown and llSpecialCar must be gone, so the grid takes
        // the row's place rather than sitting beside it.
        assertTrue("the pick-up grid shows", kinds != null && kinds.isShown());
        assertEquals(4, kinds.getAdapter().getCount());
        assertNull(host.findViewById(R.id.llSpecialCar));
    }
}
