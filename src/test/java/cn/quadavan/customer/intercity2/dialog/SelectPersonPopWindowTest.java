/*
 * Works the contact picker that order T240502001's detail screen shows for the 更改联系人 operation.
 * openContactPicker first edits the stored order: it sets modifyContactBtnIsShow and moves the
 * first item's departure to a day from now. It then signs in, starts OrderDetailNewActivity and
 * waits for the SelectPersonPopWindow. One test picks a listed adult and checks the name sent to
 * /order/update/contact. The other goes through the popup's add button into AddPersonActivity and
 * checks the passenger the server stored.
 */
package cn.quadavan.customer.intercity2.dialog;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.laidOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.AddPersonActivity;
import cn.quadavan.customer.intercity2.activity.OrderDetailNewActivity;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import server.StandInServer;

/** Changing an order's contact: the order detail's "更改联系人" lists the adult contacts to pick one, and adds one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SelectPersonPopWindowTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        // Runs what the last taps posted: ButterKnife lets its views be clicked again only there.
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    /** Opens order T240502001's "更改联系人", which shows the contact picker. */
    private Application openContactPicker() throws Exception {
        // The stored order is edited before the activity is built, so the detail screen's first
        // load sees both changes; get(0) fails if no order has this number.
        JsonObject order = server.store.where("travelOrders",
                o -> o.getAsJsonObject("orderBizVo").get("orderNum").getAsString().equals("T240502001")).get(0);
        order.addProperty("modifyContactBtnIsShow", true);
        // The departure time is written in yyyy-MM-dd HH:mm:ss, one day after the current time, on
        // the first entry of orderListItems.
        order.getAsJsonObject("orderBizVo").getAsJsonArray("orderListItems").get(0).getAsJsonObject()
                .addProperty("departureTime", LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));

        Application app = ApplicationProvider.getApplicationContext();
        OldAppTesting.signInIntercityUser();
        Intent it = new Intent(app, OrderDetailNewActivity.class).putExtra("orderNum", "T240502001")
                .putExtra("fragmentOrder", "0").putExtra("operation", "更改联系人");
        // The activity is not kept: the picker is reached through the application's shadow, which
        // records the latest popup window.
        Robolectric.buildActivity(OrderDetailNewActivity.class, it).setup();
        await(() -> shadowOf(app).getLatestPopupWindow() instanceof SelectPersonPopWindow);
        return app;
    }

    @Test
    public void thePickedAdultBecomesTheContact() throws Exception {
        Application app = openContactPicker();
        View content = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("选择联系人", ((TextView) content.findViewById(R.id.title)).getText().toString());

        RecyclerView rv = content.findViewById(R.id.rv);
        // The list fills asynchronously. The test waits for rows and then lays the list out, so
        // findViewHolderForAdapterPosition returns a holder.
        await(() -> rv.getAdapter().getItemCount() > 0);
        laidOut(rv);
        // The child contact (林朵朵) is left out: only the two adults can be the contact.
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 is the second adult. Idling after the click runs its posted selection before 确定 is
        // pressed.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // No idle is needed here, because the await below polls until the update request has been
        // recorded.
        content.findViewById(R.id.sure).performClick();

        await(() -> !server.requests("/order/update/contact").isEmpty());
        // param("name") reads the contact name from the first recorded request to this path.
        assertEquals("周明远", server.requests("/order/update/contact").get(0).param("name"));
    }

    @Test
    public void aChildAddedFromThePickerKeepsItsTypeAndGuardian() throws Exception {
        Application app = openContactPicker();
        OldAppTesting.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.add));

        // Robolectric records started activities rather than launching them, so the
        // AddPersonActivity intent is taken from the queue and built into a real activity by hand.
        Intent add = shadowOf(app).getNextStartedActivity();
        assertEquals(AddPersonActivity.class.getName(), add.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(AddPersonActivity.class, add).setup().get();
        // The children control is tapped first; the stored record then shows userType 2 and the
        // second name field as guardian.
        OldAppTesting.tap(form.findViewById(R.id.children));
        ((EditText) form.findViewById(R.id.name)).setText("林果果");
        ((EditText) form.findViewById(R.id.name2)).setText("林小舟");
        OldAppTesting.tap(form.findViewById(R.id.sure));

        // The store is polled until the new passenger appears, and then queried again to read its
        // fields.
        await(() -> !server.store.where("passengers", p -> "林果果".equals(p.get("userName").getAsString())).isEmpty());
        JsonObject child = server.store.where("passengers", p -> "林果果".equals(p.get("userName").getAsString())).get(0);
        assertEquals(2, child.get("userType").getAsInt());
        assertEquals("林小舟", child.get("guardian").getAsString());
    }
}
