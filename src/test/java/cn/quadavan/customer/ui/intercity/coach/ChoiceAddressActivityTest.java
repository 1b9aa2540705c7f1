/*
 * Checks that the boarding-address picker, opened from the order confirmation, lists only the
 * user's saved addresses in the boarding city and hands the tapped one straight back. The server
 * starts once for the class, and a coach user signs in before each test. A click on the
 * confirmation yields the intent that opens the picker, so the picker gets the same request the
 * confirmation made.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.click;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.pause;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Choosing the boarding address from the address book the order confirmation loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceAddressActivityTest {
    @BeforeClass
    public static void start() {
        OldAppTesting.start();
    }

    @Before
    public void signIn() {
        OldAppTesting.signInCoachUser();
    }

    @AfterClass
    public static void stop() {
        // The server started in start is shared by every test in the class, so it is stopped only
        // after all of them have run.
        OldAppTesting.server.stop();
    }

    @Test
    public void aSavedAddressInTheRangeIsConfirmedAtOnce() {
        ConfirmOrderActivity order = open(ConfirmOrderActivity.class, OldAppTesting.confirmOrder("C1"));
        click(order, R.id.vChoiceStartAddress);
        // The picker opens with the very intent the confirmation started, so its extras, such as
        // the boarding side, come from the click above.
        ChoiceAddressActivity a = open(ChoiceAddressActivity.class, next(order));
        ListView lv = a.findViewById(R.id.lvPOI);
        // the address book holds only the user's addresses in the boarding city
        assertEquals(1, lv.getAdapter().getCount());
        pause(1100);
        a.onItemClick(lv, lv.getAdapter().getItem(0), 0);
        // The tap confirms with no further step, and waiting until the picker is finishing ensures
        // its result has been set before it is read below.
        await(a::isFinishing);
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("上车", result.getStringExtra("onOff"));
        JsonObject address = GsonHelper.fromObject(result.getStringExtra("address"));
        assertEquals("东风西路11号", GsonHelper.joAsString(address, "addressDesc"));
        assertEquals(25.043, GsonHelper.joAsDouble(address, "latitude"), 1e-6);
    }
}
