/*
 * Checks, under Robolectric with MyApplication, that data binding works in the older app. One test
 * walks every generated layout resource and inflates each one the binder mapper knows. The other
 * puts one map into a RecyclerView row and reads its views back. Both tests build a bare Activity
 * first, only to get a themed context to inflate with.
 */
package cn.quadavan.customer.oldcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.BR;
import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** The older app's data binding: every binding layout binds, and a list row shows its item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DataBindingTest {

    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        int count = 0;
        // R.layout fields are read by reflection so every layout id is covered without listing
        // them; each field's static int value is the resource id passed to inflate.
        for (Field f : R.layout.class.getFields()) {
            String layout = f.getName();
            // A layout is kept when the mapper returns a nonzero id for its "layout/<name>_0" tag,
            // or when it is one of the two holder layouts named here, which are inflated whatever
            // the mapper says; every other layout is skipped.
            if (!layout.equals("core_bind_holder") && !layout.equals("dy_bind_holder")
                    && new cn.quadavan.customer.DataBinderMapperImpl().getLayoutId("layout/" + layout + "_0") == 0) {
                continue;
            }
            // A fresh FrameLayout is the parent only so layout params resolve; attach is false, so
            // nothing is added to it.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), new FrameLayout(activity), false);
            // The layout name is the assertion message, so a failure names the layout whose
            // binding is not a generated ...BindingImpl class.
            assertTrue(layout, binding.getClass().getSimpleName().endsWith("BindingImpl"));
            count++;
        }
        // The exact count pins how many binding layouts exist, so adding or removing one means
        // changing 113 here.
        assertEquals(113, count);
    }

    @Test
    public void commentRowShowsNameAndComment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(rv);
        // The adapter binds each row of comment_item through the itemMap variable; the last
        // argument is passed as 0 as it stands.
        RvBindAdapter<Map<String, Object>> adapter = new RvBindAdapter<>(activity, R.layout.comment_item, BR.itemMap, 0);
        Map<String, Object> item = new HashMap<>();
        item.put("wx_name", "李四");
        item.put("km_driver_label_str", "准时");
        item.put("other_comment_content", "司机很好");
        item.put("update_time", "1700000000");
        adapter.getItemList().add(item);
        rv.setAdapter(adapter);
        // Measuring and laying out with a 1080x1920 frame makes the RecyclerView create and bind
        // row 0; without this pass getChildAt(0) would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);

        TextView name = rv.getChildAt(0).findViewById(R.id.tvName);
        TextView comment = rv.getChildAt(0).findViewById(R.id.tvComment);
        assertEquals("李四", name.getText().toString());
        // Uses contains rather than equals because the test only requires the comment view to
        // include the content field, not to match it exactly.
        assertTrue(comment.getText().toString(), comment.getText().toString().contains("司机很好"));
    }
}
