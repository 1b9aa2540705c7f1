/*
 * Runs the seat-refund flow under Robolectric. Each test first adds an adult and a child passenger
 * to order T240502001 in the server's store. It then signs in, starts OrderDetailNewActivity with
 * the 退座 operation and waits for the RefundPersonPopWindow that screen shows. The tests choose
 * rows in the popup's list with tap and press 确定 with sure, or with a real touch. They then check
 * either the toast or the RefundCostActivity intent the detail screen started. Both helpers idle
 * the main looper, so the click's posted work has run before any assertion.
 */
package cn.quadavan.customer.intercity2.dialog;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.activity.OrderDetailNewActivity;
import cn.quadavan.customer.intercity2.activity.RefundCostActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StandInServer;

/** Refunding seats: the order list's "退座" opens the order detail, which asks whose seats to refund. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RefundPersonPopWindowTest {
    private StandInServer server;
    private OrderDetailNewActivity detail;
    private View content;

    @Before
    public void open() throws Exception {
        server = StandInServer.start();
        // A paid order with one adult seat and one child seat.
        JsonObject order = server.store.where("travelOrders",
                o -> o.getAsJsonObject("orderBizVo").get("orderNum").getAsString().equals("T240502001")).get(0);
        JsonArray passengers = new JsonArray();
        passengers.add(passenger("P1", "王成", 1));
        passengers.add(passenger("P2", "王小", 2));
        // add replaces any passenger array the order already held, so the popup lists just these
        // two: row 0 is the adult P1 and row 1 is the child P2, as the toasts in
        // theChildSeatCannotStayAlone bear out.
        order.add("orderPassengers", passengers);

        Application app = ApplicationProvider.getApplicationContext();
        OldAppTesting.signInIntercityUser();
        Intent it = new Intent(app, OrderDetailNewActivity.class).putExtra("orderNum", "T240502001")
                .putExtra("fragmentOrder", "0").putExtra("operation", "退座");
        detail = Robolectric.buildActivity(OrderDetailNewActivity.class, it).setup().get();
        // The popup appears only after the detail screen has loaded, so the test polls the
        // application's latest popup rather than reading it straight after setup().
        await(() -> shadowOf(app).getLatestPopupWindow() instanceof RefundPersonPopWindow);
        content = shadowOf(app).getLatestPopupWindow().getContentView();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds one passenger entry. A seatType of 1 is labelled 成人 and any other value 儿童, and
     * seatName is built from the id, so "P2" gives "P2座".
     */
    private static JsonObject passenger(String id, String name, int seatType) {
        JsonObject p = new JsonObject();
        p.addProperty("orderPassengerId", id);
        p.addProperty("passengerName", name);
        p.addProperty("passengerType", seatType == 1 ? "成人" : "儿童");
        p.addProperty("certNum", "110101199001011234");
        p.addProperty("seatName", id + "座");
        p.addProperty("seatType", seatType);
        return p;
    }

    /**
     * row is an adapter position. laidOut runs first because findViewHolderForAdapterPosition
     * returns null for rows that have not been laid out, and itemView would then throw.
     */
    private void tap(int row) {
        RecyclerView rv = content.findViewById(R.id.rv);
        laidOut(rv);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * performClick reaches the button's listener directly, without touch dispatch;
     * sureIsTouchedBelowTheList covers the touch path.
     */
    private void sure() {
        content.findViewById(R.id.sure).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theChildSeatCannotStayAlone() {
        // With no row chosen, 确定 only shows the 请选择退费座位 toast.
        sure();
        assertEquals("请选择退费座位", ShadowToast.getTextOfLatestToast());
        // Choosing only row 0, the adult, would leave the child seat on its own, which the second
        // press refuses.
        tap(0);
        sure();
        assertEquals("不能单独留儿童座", ShadowToast.getTextOfLatestToast());
        // Neither refused press started another activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /** On a phone's screen the list leaves 确定 its room: touched at its centre, it sends both seats on. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void sureIsTouchedBelowTheList() {
        tap(0);
        tap(1);
        // Both rows are chosen first, so a count of 2 in personList shows that the touch reached
        // 确定 at this screen size rather than the list.
        OldAppTesting.touch(content.findViewById(R.id.sure));
        assertEquals(2, ((List<?>) shadowOf(detail).getNextStartedActivity().getSerializableExtra("personList")).size());
    }

    @Test
    public void theChosenSeatsGoToTheRefundScreen() {
        tap(0);
        tap(1);
        sure();
        // getNextStartedActivity removes the intent from Robolectric's queue, so it is read once
        // and kept in next.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(RefundCostActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T240502001", next.getStringExtra("OrderNo"));
        assertEquals(2, ((List<?>) next.getSerializableExtra("personList")).size());
    }
}
