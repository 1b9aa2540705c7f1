/*
 * Runs the driver-comment screen against the test server for one stored order. commentScreen
 * changes the stored order before the screen opens, so the driver name the screen fetches is set
 * in advance. It then waits for the single driver row. One test checks that submitting without a
 * score only shows a toast. The other test picks a score and a label and reads them back from the
 * batch-comment request.
 */
package cn.quadavan.customer.intercity2.activity;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** The comment screen of order T240503001, its driver 周师傅 in. */
    private static CommentNewActivity commentScreen() {
        // The filter matches any stored order whose JSON text contains the quoted order number
        // anywhere. Each match gets the driver name in its orderBizVo.
        for (JsonObject o : server.store.where("travelOrders", o -> o.toString().contains("\"T240503001\""))) {
            o.getAsJsonObject("orderBizVo").addProperty("driverUserName", "周师傅");
        }
        CommentNewActivity a = open(CommentNewActivity.class, intent(CommentNewActivity.class).putExtra("orderNo", "T240503001"));
        RecyclerView rv = a.findViewById(R.id.rv);
        // The screen has loaded once its list shows exactly one row, which is the single driver of
        // this order.
        await(() -> rv.getChildCount() == 1);
        return a;
    }

    @Test
    public void showsTheDriverAndSendsNoCommentWithoutAScore() throws Exception {
        CommentNewActivity a = commentScreen();
        assertEquals("周师傅", text(a, R.id.driverName));

        a.findViewById(R.id.submit).performClick();
        assertEquals("司机评分不能为空", ShadowToast.getTextOfLatestToast());
        // An empty request list proves the check on the score stopped the submit before any
        // network call.
        assertTrue(server.requests("/comment/createBatchDyict").isEmpty());
    }

    @Test
    public void theDriversScoreAndAChosenLabelAreSent() {
        CommentNewActivity a = commentScreen();
        View row = ((RecyclerView) a.findViewById(R.id.rv)).getChildAt(0);

        // 非常满意, and one of its labels for the main-line driver.
        tap(row.findViewById(R.id.ll_score4));
        // The label group appears under the row only after a score is chosen. With the top score
        // there are exactly two labels.
        ViewGroup labels = row.findViewById(R.id.label);
        assertEquals(2, labels.getChildCount());
        // Only the label whose text matches is tapped, so exactly one label is selected.
        for (int i = 0; i < labels.getChildCount(); i++) {
            TextView tv = labels.getChildAt(i).findViewById(R.id.tv);
            if ("服务热情".equals(tv.getText().toString())) tap(tv);
        }
        click(a, R.id.submit);
        await(() -> !server.requests("/comment/createBatchDyict").isEmpty());
        JsonObject driver = server.requests("/comment/createBatchDyict").get(0).jsonObject()
                .getAsJsonArray("mainLineInfos").get(0).getAsJsonObject();
        // The fourth score option is sent as the number 4.
        assertEquals(4, driver.get("score").getAsInt());
        // Calling toString on the JSON element prints it as JSON text. The match therefore proves
        // that labelStr is an array holding one label, not a quoted string.
        assertEquals("[\"服务热情\"]", driver.get("labelStr").toString());
    }
}
