package cn.quadavan.customer.intercity2.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarBean;
import cn.quadavan.customer.intercity2.bean.ChoiceTripCarZHBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A joint trip from the joint-line list to its booking screen, with its legs and stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceDetailZHActivityTest extends OldAppTesting {

    @Test
    public void aJointTripOpensWithItsTwoLegs() throws Exception {
        ChoiceTripCarBean line = new ChoiceTripCarBean();
        line.setStartAreaId("31");
        line.setEndAreaId("33");
        line.setStartAddress("海州");
        line.setEndAddress("江城");
        ChoiceTripCarZHActivity list = open(ChoiceTripCarZHActivity.class, intent(ChoiceTripCarZHActivity.class)
                .putExtra("ChoiceTripCarBean", line));
        RecyclerView rv = list.findViewById(R.id.rv);
        await(() -> rv.getChildCount() > 0);
        tap(rv.getChildAt(0).findViewById(R.id.cl));
        await(() -> !dialogText().isEmpty()); // the line's notice, confirmed with its one button
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        Intent it = shadowOf(list).getNextStartedActivity();
        ChoiceTripCarZHBean bean = (ChoiceTripCarZHBean) it.getSerializableExtra("ChoiceTripCarZHBean");
        assertEquals("cs901", bean.getCombinationLineSectionId());
        assertEquals("江城客运站", bean.getCombinationEndParkName());

        ChoiceDetailZHActivity a = open(ChoiceDetailZHActivity.class, it);
        RecyclerView legs = a.findViewById(R.id.rv_arrange);
        await(() -> legs.getAdapter().getItemCount() == 2);
        assertEquals("海州", text(a, R.id.start_city));
        assertEquals("云城  ", text(a, R.id.stopovers_name));
    }
}
