package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/** The schedule list of a city pair, opened as the booking page's line button opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceTripCarNewActivityTest extends OldAppTesting {

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheSchedulesAndOpensTheSeatsOfOne() throws Exception {
        ChoiceTripCarBean bean = new ChoiceTripCarBean();
        bean.setStartAreaId("31");
        bean.setEndAreaId("32");
        bean.setStartAddress("海州");
        bean.setEndAddress("云城");
        bean.setLineIds(new ArrayList<>(List.of("801")));
        ChoiceTripCarNewActivity a = open(ChoiceTripCarNewActivity.class,
                intent(ChoiceTripCarNewActivity.class).putExtra("ChoiceTripCarBean", bean));

        RecyclerView rv = a.findViewById(R.id.rv);
        List<Map<String, Object>> rows = ((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItemList();
        await(() -> !rows.isEmpty());
        assertEquals("H301", rows.get(0).get("arrangeNo"));
        assertEquals(31, server.requests("/arrange/query/pageQuerySection").get(0).json.getAsJsonObject().get("startStationId").getAsInt());

        a.onItemClick(rv, rows.get(0), 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rows.get(0).get("arrangeSectionNo"), next.getStringExtra("arrangeSectionNo"));
    }
}
