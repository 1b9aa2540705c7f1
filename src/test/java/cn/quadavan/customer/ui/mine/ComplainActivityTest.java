/*
 * Files complaints and advice through ComplainActivity against a test server whose store the tests
 * read and seed. A fresh server is started before and stopped after each test, so a complaint
 * added in one test never meets the next. The first test types text, submits, and looks the saved
 * record up by its detail. The second checks the empty-text toast, and that text matching an
 * earlier record of the same user draws a dialog instead of closing the screen.
 */
package cn.quadavan.customer.ui.mine;

import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static cn.quadavan.customer.OldAppTesting.type;
import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Complaints and advice, from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ComplainActivityTest {
    private MyApplication app;

    @Before
    public void start() {
        app = OldAppTesting.start(true);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void adviceReachesTheServer() {
        ComplainActivity a = open(ComplainActivity.class, new Intent(app, ComplainActivity.class));
        type(a, R.id.etContent, "希望增加夜间班次");
        tap(a, R.id.tvSubmit);
        // The record is looked up only once the screen has begun finishing, which the test takes
        // as the end of the submission.
        await(a::isFinishing);
        JsonObject c = server.store.find("complaints", "detail", "希望增加夜间班次");
        assertEquals("3", c.get("type").getAsString());
        assertEquals("601", c.get("user_id").getAsString());
        assertEquals("感谢您的建议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyTextIsRefusedAndARepeatGetsAHint() {
        ComplainActivity a = open(ComplainActivity.class, new Intent(app, ComplainActivity.class));
        tap(a, R.id.llComplaint);
        tap(a, R.id.tvSubmit);
        assertEquals("请填写投诉内容", ShadowToast.getTextOfLatestToast());
        JsonObject earlier = new JsonObject();
        earlier.addProperty("user_id", "601");
        earlier.addProperty("detail", "司机绕路");
        // The store is seeded with the same user and text, so the next submit counts as a repeat
        // and must keep the screen open.
        server.store.add("complaints", earlier);
        type(a, R.id.etContent, "司机绕路");
        tap(a, R.id.tvSubmit);
        await(() -> "您已提交过相同的内容，我们会尽快处理".equals(OldAppTesting.dialogText()));
        assertFalse(a.isFinishing());
    }
}
