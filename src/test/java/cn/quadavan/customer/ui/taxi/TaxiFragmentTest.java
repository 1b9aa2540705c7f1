package cn.quadavan.customer.ui.taxi;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The taxi map of the older home's functions page, opened as the welcome screen opens it for a user
 * with a taxi order: the pushed order brings its driver, who is followed to the pick-up point; his
 * profile opens from the map, and the order can be canceled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TaxiFragmentTest {
    private MyApplication app;

    @Before
    public void start() {
        OldAppTesting.start();
        app = OldAppTesting.signInUiUser();
        app.initSDKs(); // as the welcome screen does once the terms are agreed
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theAcceptedOrdersDriverIsFollowedShownAndTheOrderCanBeCanceled() {
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        Fragment functions = home.getSupportFragmentManager().findFragmentByTag("功能");
        await(() -> functions.getChildFragmentManager().findFragmentByTag("市内快车") != null);
        TaxiFragment taxi = (TaxiFragment) functions.getChildFragmentManager().findFragmentByTag("市内快车");
        assertTrue(functions.isVisible());

        // the push of the accepted order
        app.sendBroadcast(new Intent("push_callback").putExtra("order_id", "9140").putExtra("push_status", 17));
        await(() -> taxi.getTaxiData().getGetOnDuration() > 0);
        assertEquals("吴师傅", taxi.getTaxiData().getDriverName());
        assertTrue(taxi.isTaking());
        assertEquals("7141", server.requests("/freeRead/app/index.php").stream()
                .filter(q -> "get_driver_location".equals(q.param("op"))).findFirst().get().param("driver_id"));

        tap(taxi.getView().findViewById(R.id.llDriver));
        Intent driver = next(home);
        assertEquals(DriverInfoActivity.class.getName(), driver.getComponent().getClassName());
        DriverInfoActivity info = open(DriverInfoActivity.class, driver);
        RecyclerView comments = info.findViewById(R.id.rv);
        await(() -> "吴师傅".equals(info.detailMap.get("user_name")) && comments.getAdapter().getItemCount() == 2);
        assertEquals("412", info.detailMap.get("working_days"));

        tap(taxi.getView().findViewById(R.id.btnCancelOrder));
        Intent cancel = next(home);
        assertEquals("9140", cancel.getStringExtra("orderId"));
        CancelTaxiActivity c = Robolectric.buildActivity(CancelTaxiActivity.class, cancel).setup().get();
        tap(c.findViewById(R.id.tvConfirm));
        await(() -> shadowOf(c).getResultCode() == Activity.RESULT_OK);
        assertEquals("canceled", server.store.find("orders", "id", "9140").get("status").getAsString());
        assertEquals("9140", shadowOf(c).getResultIntent().getStringExtra("orderId"));
    }
}
