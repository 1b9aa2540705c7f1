/*
 * Fills AddContactActivity's form through fill. fill waits until the spinner holds three
 * certificate types from the server, then sets the name, id number and mobile. Saving is done
 * either by calling onClick on tvConfirm or by touching it, and the outcome is read from the
 * coachContacts store. contacts counts the stored rows whose customer_id is 702. The server starts
 * once for the class, and sign-in is repeated before each test.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Adding a passenger: the certificate types come from the server, and the passenger is saved there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AddContactActivityTest {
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

    static AddContactActivity fill(String name, String idNo, String mobile) {
        AddContactActivity a = open(AddContactActivity.class, new Intent(OldAppTesting.app, AddContactActivity.class)
                .putExtra("title", "添加乘客"));
        Spinner spinner = a.findViewById(R.id.spinner);
        // The fields are set only after the spinner has its three types, so the form is loaded
        // before it is filled.
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        ((EditText) a.findViewById(R.id.etIdNo)).setText(idNo);
        ((EditText) a.findViewById(R.id.etPhone)).setText(mobile);
        return a;
    }

    static int contacts() {
        return OldAppTesting.server.store.where("coachContacts", c -> "702".equals(c.get("customer_id").getAsString())).size();
    }

    @Test
    public void savesTheNewPassengerOnTheServer() {
        AddContactActivity a = fill("孙小雨", "530102199505051234", "13900007009");
        ((Spinner) a.findViewById(R.id.spinner)).setSelection(1);
        a.onClick(a.findViewById(R.id.tvConfirm));
        // Waits for the activity to finish, then requires RESULT_OK before the store is queried.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(1, OldAppTesting.server.store.where("coachContacts", c -> "孙小雨".equals(c.get("user_name").getAsString())
                && "2".equals(c.get("id_card_type").getAsString())).size());
    }

    /** 保存, touched at its centre on a phone's screen, saves the passenger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void savingByTouch() {
        AddContactActivity a = fill("钱小月", "530102199606061234", "13900007010");
        OldAppTesting.touch(a.findViewById(R.id.tvConfirm));
        // The spinner is left as loaded, so only the name is matched in the store.
        await(a::isFinishing);
        assertEquals(1, OldAppTesting.server.store.where("coachContacts", c -> "钱小月".equals(c.get("user_name").getAsString())).size());
    }

    @Test
    public void aMalformedMobileIsRefusedBeforeSending() {
        // The count is taken first, so an equal count afterwards shows that the refused form added
        // no contact.
        int before = contacts();
        // The mobile has only seven digits, which the format check refuses with a toast.
        AddContactActivity a = fill("孙小雨", "530102199505051234", "1390000");
        a.onClick(a.findViewById(R.id.tvConfirm));
        assertEquals("联系方式格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(before, contacts());
    }
}
