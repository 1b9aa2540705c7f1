/*
 * Tests the functions page that NavFunctionsActivity shows when opened with fgIndex 1. The page is
 * the fragment tagged 功能, and each ride tab is a child fragment tagged with its name. The first
 * test starts on 市内快车 and waits for the city list to match the server's oldCities. It then
 * switches through the other tabs and follows the user button to page 0. The second test starts on
 * 包车服务, then pauses and stops the activity, and passes as long as neither call throws.
 */
package cn.quadavan.customer.ui.home;

import static cn.quadavan.customer.OldAppTesting.await;
import static cn.quadavan.customer.OldAppTesting.next;
import static cn.quadavan.customer.OldAppTesting.open;
import static cn.quadavan.customer.OldAppTesting.server;
import static cn.quadavan.customer.OldAppTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.intercity2.fragment.NewRangedFragment;
import cn.quadavan.customer.ui.intercity.RentCarFragment;
import cn.quadavan.customer.ui.intercity.express.ExpressTempFragment;
import cn.quadavan.customer.ui.taxi.TaxiFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The functions page of the older home (NavFunctionsActivity's page 1): its ride tabs and cities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FunctionsFragmentTest {
    private MyApplication app;

    @Before
    public void start() {
        OldAppTesting.start();
        // Signs in the UI user after the server is up; the returned application is used for the
        // test intents.
        app = OldAppTesting.signInUiUser();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void eachTabShowsItsFunctionAndTheCitiesComeFromTheServer() {
        NavFunctionsActivity home = open(NavFunctionsActivity.class, new Intent(app, NavFunctionsActivity.class)
                .putExtra("fgIndex", 1).putExtra("fnName", "市内快车"));
        Fragment fns = home.getSupportFragmentManager().findFragmentByTag("功能");
        FragmentManager tabs = fns.getChildFragmentManager();
        // Tab fragments appear asynchronously, so the test waits on the tag instead of checking at
        // once.
        await(() -> tabs.findFragmentByTag("市内快车") instanceof TaxiFragment);
        ListView cities = fns.getView().findViewById(R.id.lvCity);
        // The city list is filled from the server, so its count must equal the number of stored
        // oldCities entries.
        await(() -> cities.getAdapter().getCount() == server.store.list("oldCities").size());

        tap(fns.getView().findViewById(R.id.tvBCFW));
        await(() -> tabs.findFragmentByTag("包车服务") instanceof RentCarFragment && tabs.findFragmentByTag("包车服务").isVisible());
        // Switching tabs hides the previous fragment instead of removing it.
        assertTrue(tabs.findFragmentByTag("市内快车").isHidden());
        tap(fns.getView().findViewById(R.id.tvSYFW));
        await(() -> tabs.findFragmentByTag("速运服务") instanceof ExpressTempFragment);
        tap(fns.getView().findViewById(R.id.btnToolbarSpecialCar));
        await(() -> tabs.findFragmentByTag("长途网约车") instanceof NewRangedFragment);

        tap(fns.getView().findViewById(R.id.flToolbarUser));
        // The started intent carries fgIndex 0; the default of -1 makes a missing extra fail the
        // check.
        assertEquals(0, next(home).getIntExtra("fgIndex", -1));
    }

    @Test
    public void openedOnTheCharterTabTheAppCanBeLeft() {
        // Built with a controller instead of open, so the test can drive the lifecycle after
        // setup.
        ActivityController<NavFunctionsActivity> c = Robolectric.buildActivity(NavFunctionsActivity.class,
                new Intent(app, NavFunctionsActivity.class).putExtra("fgIndex", 1).putExtra("fnName", "包车服务")).setup();
        FragmentManager tabs = c.get().getSupportFragmentManager().findFragmentByTag("功能").getChildFragmentManager();
        await(() -> tabs.findFragmentByTag("包车服务") instanceof RentCarFragment && tabs.findFragmentByTag("包车服务").isVisible());
        // the home key
        c.pause().stop();
    }
}
