package cn.quadavan.customer.ui.intercity;

import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.specialTab;
import static cn.quadavan.customer.OldAppTesting.started;
import static cn.quadavan.customer.OldAppTesting.station;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import cn.quadavan.customer.ui.intercity.tailored.TailoredActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        assertEquals("大理", OldAppTesting.text(host, R.id.tvEndCity));

        tap(ranged.getView().findViewById(R.id.btnQuery));
        Intent trips = started(ChoiceTripCarActivity.class);
        assertEquals("昆明-大理城际专线", JsonParser.parseString(trips.getStringExtra("lineInfo")).getAsJsonObject()
                .getAsJsonObject("line_info").get("line_name").getAsString());
    }

    @Test
    public void theCityCarTabOpensThePickUpOfTheChosenKind() {
        PickUpFragment pickUp = (PickUpFragment) specialTab("市内专车");
        GridView kinds = pickUp.getView().findViewById(R.id.gv);
        assertEquals(4, kinds.getAdapter().getCount());
        kinds.performItemClick(null, 1, 1);
        Intent it = next(pickUp.getActivity());
        assertEquals("接送高铁", it.getStringExtra("pickupType"));
        TailoredActivity tailored = open(TailoredActivity.class, it);
        assertEquals("接送高铁", OldAppTesting.text(tailored, R.id.tvTopTitle));
    }
}
