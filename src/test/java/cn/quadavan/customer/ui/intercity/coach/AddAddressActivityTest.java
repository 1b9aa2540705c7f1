/*
 * Reaches AddAddressActivity as a user would. modifyAddress opens the detail of the first paid
 * coach order, touches 修改地址 and opens the intent that starts. The tests then type into the place
 * search, touch a listed place and wait for the fee card to show it, reading view texts through
 * HomeScreens.INSTANCE.texts. The class runs on a 360x640dp screen so that touches land on
 * laid-out views.
 */
package cn.quadavan.customer.ui.intercity.coach;

import static cn.quadavan.customer.OldAppTesting.awaitTicking;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivity;
import cn.quadavan.customer.ui.order.CoachOrderDetailActivityTest;
import cn.quadavan.module_home.HomeScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A paid coach order's 修改地址, done by touch on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "w360dp-h640dp")
public class AddAddressActivityTest {
    @Before
    public void start() {
        OldAppTesting.start();
        OldAppTesting.signInOrderUser();
    }

    @After
    public void stop() {
        OldAppTesting.server.stop();
    }

    @Test
    public void aDropOffChangedByTouchReachesConfirmAndIsSaved() {
        AddAddressActivity a = modifyAddress();

        // Touching llEnd puts the search on the drop-off before any text is typed.
        touch(a.findViewById(R.id.llEnd));
        ((TextView) a.findViewById(R.id.etAddress)).setText("大理古城");
        ListView places = a.findViewById(R.id.lvPOI);
        // Waits for a first row that reads 大理古城, so the touch below picks that place.
        awaitTicking(() -> places.getChildCount() > 0
                && HomeScreens.INSTANCE.texts(places.getChildAt(0)).contains("大理古城"));
        touch(places.getChildAt(0));
        awaitTicking(() -> HomeScreens.INSTANCE.texts(a.findViewById(R.id.cvFeeInfo)).contains("下车地点："));
        // Confirm and then done lead to a dialog, whose title must read 需支付差价0.00元 before 支付差价 is
        // touched.
        touch(a.findViewById(R.id.tvConfirm));
        touch(a.findViewById(R.id.tvDone));
        awaitTicking(() -> "需支付差价0.00元".equals(OldAppTesting.text(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvTitle)));
        touch(OldAppTesting.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付差价"));

        // Paying the difference returns to NavFunctionsActivity, and order 8001 on the server must
        // hold the full new drop-off address.
        assertEquals(NavFunctionsActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("大理白族自治州大理市大理古城", OldAppTesting.order("8001").get("end_address").getAsString());
    }

    @Test
    public void theSecondPlaceFoundIsPickedByTouch() {
        AddAddressActivity a = modifyAddress();
        touch(a.findViewById(R.id.llEnd));
        // tvConfirm must not be visible while no place has been picked.
        assertFalse(a.findViewById(R.id.tvConfirm).isShown());
        ((TextView) a.findViewById(R.id.etAddress)).setText("大理");
        ListView places = a.findViewById(R.id.lvPOI);
        awaitTicking(() -> places.getChildCount() > 1);
        touch(places.getChildAt(1));
        // The second row found for 大理 is expected to be 大理站, which the fee card must then name.
        awaitTicking(() -> HomeScreens.INSTANCE.texts(a.findViewById(R.id.cvFeeInfo)).toString().contains("大理站"));
    }

    /**
     * Shared by both tests; it relies on CoachOrderDetailActivityTest.detailOfFirst to build the
     * detail intent for the first 已支付 order.
     */
    private static AddAddressActivity modifyAddress() {
        CoachOrderDetailActivity detail = open(CoachOrderDetailActivity.class, CoachOrderDetailActivityTest.detailOfFirst("已支付"));
        touch(detail.findViewById(R.id.tvModifyAddress));
        return open(AddAddressActivity.class, next(detail));
    }
}
