/*
 * Opens NewRangedFragment on the older home screen and waits until its frequent-lines list holds
 * one row and the efficient-list request has been made. It then checks which trip list each kind
 * of line leads to: ChoiceTripCarNewActivity for a frequent line, ChoiceTripCarZHActivity for a
 * joint line and ChoiceTripCarActivity for a coach line. Cities reach the page through
 * onActivityResult with request code 20. pick builds that answer by hand, and pickInThePicker
 * takes it from a real ChoiceCityActivity. Each test reads the started intent from the home
 * activity's shadow and checks its ChoiceTripCarBean or its lineInfo JSON.
 */
package cn.quadavan.customer.intercity2.fragment;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarNewActivity;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarZHActivity;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import com.google.gson.JsonParser;
import org.robolectric.Robolectric;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StandInServer;

/** The older home's booking page: lines from the server lead to the trip lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NewRangedFragmentTest {
    private StandInServer server;
    private NavFunctionsActivity home;
    private NewRangedFragment page;

    @Before
    public void open() throws Exception {
        server = StandInServer.start();
        home = OldAppTesting.home().get();
        page = OldAppTesting.page(home, NewRangedFragment.class);
        // Both conditions are awaited together, so every test starts only after the list and the
        // efficient-list data have both loaded.
        await(() -> page.getView() != null && ((ListView) page.getView().findViewById(R.id.lvOften)).getCount() == 1
                && !server.requests("/point/combination/getEfficientList").isEmpty());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void frequentLineOpensTheNewTripList() {
        ListView often = page.getView().findViewById(R.id.lvOften);
        // The click goes to position 0, the only frequent line, with id 0.
        often.performItemClick(often.getChildAt(0), 0, 0);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceTripCarNewActivity.class.getName(), next.getComponent().getClassName());
        ChoiceTripCarBean bean = (ChoiceTripCarBean) next.getSerializableExtra("ChoiceTripCarBean");
        assertEquals("31", bean.getStartAreaId());
        assertEquals("云城", bean.getEndAddress());
        assertEquals(List.of("801"), bean.getLineIds());
    }

    @Test
    public void aJointLineBetweenThePickedCitiesOpensTheJointList() throws Exception {
        // The two answers use the flags 出发城市 and 目的城市 to say which field they fill. The start city
        // goes first, then the destination, with the area ids 31 and 33 that the bean should
        // carry.
        pick("出发城市", "海州", "31");
        pick("目的城市", "江城", "33");

        // The intent is checked straight after the click, with no await, so it must be started
        // from data the page already holds.
        page.getView().findViewById(R.id.btnQuery).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceTripCarZHActivity.class.getName(), next.getComponent().getClassName());
        ChoiceTripCarBean bean = (ChoiceTripCarBean) next.getSerializableExtra("ChoiceTripCarBean");
        assertEquals("33", bean.getEndAreaId());
        // Both line ids of the joint line between the two cities are passed on, in this order.
        assertEquals(List.of("803", "901"), bean.getLineIds());
    }

    @Test
    public void theCityPickerOffersTheServersStationsAndACoachLineOpensTheCoachTripList() throws Exception {
        pickInThePicker(R.id.tvStartCity, "昆明");
        pickInThePicker(R.id.tvEndCity, "大理");

        page.getView().findViewById(R.id.btnQuery).performClick();

        Intent next;
        // getNextStartedActivity removes each intent as it is read. Intents without a component,
        // such as the permission request, are skipped, and each pass waits for the next intent to
        // arrive.
        do { // past the location permission request
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            next = shadowOf(home).getNextStartedActivity();
        } while (next.getComponent() == null);
        assertEquals(ChoiceTripCarActivity.class.getName(), next.getComponent().getClassName());
        // lineInfo is a JSON string. The line name sits under line_info.line_name.
        assertEquals("昆明-大理城际专线", JsonParser.parseString(next.getStringExtra("lineInfo")).getAsJsonObject()
                .getAsJsonObject("line_info").get("line_name").getAsString());
    }

    /** Opens the city picker from the page, taps the station and hands its answer back, as the program does. */
    private void pickInThePicker(int field, String station) {
        // Clicking the city field starts ChoiceCityActivity, and that intent is used to build the
        // picker.
        page.getView().findViewById(field).performClick();
        Intent it = shadowOf(home).getNextStartedActivity();
        ChoiceCityActivity picker = Robolectric.buildActivity(ChoiceCityActivity.class, it).setup().get();
        ListView cities = picker.findViewById(R.id.lvCity);
        for (int i = 0; i < cities.getAdapter().getCount(); i++) {
            // Each row is built fresh with getView(i, null, cities), so stations are found whether
            // or not the row is on screen. Every station whose text matches is clicked.
            ViewGroup stations = cities.getAdapter().getView(i, null, cities).findViewById(R.id.wllStation);
            for (int j = 0; j < stations.getChildCount(); j++) {
                if (station.equals(((TextView) stations.getChildAt(j)).getText().toString())) picker.onClick(stations.getChildAt(j));
            }
        }
        // RESULT_OK shows that a matching station was clicked. Its result intent is then handed to
        // the page with request code 20, the same code pick uses.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        page.onActivityResult(20, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** The city picker's answer, as ChoiceCityActivity gives it back. */
    private void pick(String flag, String city, String id) {
        // The extras are the three that the page reads from the picker's answer: the city name,
        // the flag naming the field, and the area id.
        Intent data = new Intent();
        data.putExtra("selectedCity", city);
        data.putExtra("choiceFlag", flag);
        data.putExtra("id", id);
        page.onActivityResult(20, Activity.RESULT_OK, data);
    }
}
