/*
 * Checks the seat map's pricing and its hand-off to the order confirmation. Each test opens the
 * map, picks seats with pick, and reads the total shown in tvAmount. It then taps tvNext and reads
 * the seatInfo JSON carried by the intent that follows. The second test first marks one seat as a
 * child's through a dialog, then checks the reduced total.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;


/** The seat map: picking seats prices them, and the chosen seats go to the order confirmation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ChoiceSeatActivityTest {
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
        OldAppTesting.server.stop();
    }

    /**
     * Reads the total exactly as displayed, currency sign included, for example "¥230".
     */
    static String amount(ChoiceSeatActivity a) {
        return ((TextView) a.findViewById(R.id.tvAmount)).getText().toString();
    }

    @Test
    public void twoSeatsArePricedAndConfirmedByTheServer() {
        ChoiceSeatActivity a = open(ChoiceSeatActivity.class, OldAppTesting.seatMap(0));
        OldAppTesting.pick(a, "B1", "C2");
        assertEquals("¥230", amount(a));
        a.onClick(a.findViewById(R.id.tvNext));
        Intent it = next(a);
        assertEquals(ConfirmOrderActivity.class.getName(), it.getComponent().getClassName());
        JsonObject seatInfo = GsonHelper.fromObject(it.getStringExtra("seatInfo"));
        assertEquals(2, seatInfo.getAsJsonArray("seat_list").size());
        // The screen shows whole yuan, while the seatInfo total carries two decimals, so ¥230 on
        // screen appears here as "230.00".
        assertEquals("230.00", GsonHelper.joAsString(seatInfo, "totalSeatMoney"));
    }

    @Test
    public void aChildSeatPaysHalfItsOriginalPrice() {
        ChoiceSeatActivity a = open(ChoiceSeatActivity.class, OldAppTesting.seatMap(0));
        OldAppTesting.pick(a, "B1", "B2");
        a.onClick(a.findViewById(R.id.llChild));
        Dialog dlg = ShadowDialog.getLatestDialog();
        // The dialog's second option marks the second picked seat, B2, as the child's, which the
        // childSeatName check below confirms.
        dlg.findViewById(R.id.ll2).performClick();
        dlg.findViewById(R.id.tvConfirm).performClick();
        // The total drops to 190 because only the child seat is charged half its original price,
        // while B1 keeps its full price.
        assertEquals("¥190", amount(a));
        a.onClick(a.findViewById(R.id.tvNext));
        JsonObject seatInfo = GsonHelper.fromObject(next(a).getStringExtra("seatInfo"));
        assertEquals("190.00", GsonHelper.joAsString(seatInfo, "totalSeatMoney"));
        assertEquals("B2", GsonHelper.joAsString(seatInfo, "childSeatName"));
    }
}
