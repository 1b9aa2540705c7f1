package cn.quadavan.customer.intercity2.fragment;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarNewActivity;
import cn.quadavan.customer.intercity2.activity.ChoiceTripCarZHActivity;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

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
        pick("出发城市", "海州", "31");
        pick("目的城市", "江城", "33");

        page.getView().findViewById(R.id.btnQuery).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ChoiceTripCarZHActivity.class.getName(), next.getComponent().getClassName());
        ChoiceTripCarBean bean = (ChoiceTripCarBean) next.getSerializableExtra("ChoiceTripCarBean");
        assertEquals("33", bean.getEndAreaId());
        assertEquals(List.of("803", "901"), bean.getLineIds());
    }

    /** The city picker's answer, as ChoiceCityActivity gives it back. */
    private void pick(String flag, String city, String id) {
        Intent data = new Intent();
        data.putExtra("selectedCity", city);
        data.putExtra("choiceFlag", flag);
        data.putExtra("id", id);
        page.onActivityResult(20, Activity.RESULT_OK, data);
    }
}
