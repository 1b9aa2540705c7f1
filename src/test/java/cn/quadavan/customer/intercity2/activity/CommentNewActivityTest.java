package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The driver comment of a finished order, opened as the order list's presenter opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CommentNewActivityTest extends OldAppTesting {

    @Test
    public void showsTheDriverAndSendsNoCommentWithoutAScore() throws Exception {
        for (JsonObject o : server.store.where("travelOrders", o -> o.toString().contains("\"T240503001\""))) {
            o.getAsJsonObject("orderBizVo").addProperty("driverUserName", "周师傅");
        }
        CommentNewActivity a = open(CommentNewActivity.class, intent(CommentNewActivity.class).putExtra("orderNo", "T240503001"));
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getChildCount() == 1);
        assertEquals("周师傅", text(a, R.id.driverName));

        a.findViewById(R.id.submit).performClick();
        assertEquals("司机评分不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/comment/createBatchDyict").isEmpty());
    }
}
