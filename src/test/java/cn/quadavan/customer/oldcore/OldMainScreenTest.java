/*
 * Exercises CustomerWelcomeActivity's delayed hand-off and MainActivity's drawer, city list,
 * update offer and broadcast receiver, using a StandInServer shared by the class. Tests that need
 * a signed-in user first call loggedIn, which stores one fixed user through OldAppTesting.signIn.
 * The welcome test relies on nobody being signed in before its own call. Timers and main-thread
 * posts are driven with ShadowLooper.idleMainLooper, and server replies are awaited.
 */
package cn.quadavan.customer.oldcore;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.CustomerWelcomeActivity;
import cn.quadavan.customer.MainActivity;
import cn.quadavan.customer.R;
import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.module_home.HomeScreens;
import cn.quadavan.customer.ui.mine.CustomerLoginActivity;
import cn.quadavan.customer.ui.mine.SettingActivity;
import cn.quadavan.customer.ui.order.MyOrdersActivity;
import cn.quadavan.customer.ui.version.HistoryVersionsActivity;
import cn.quadavan.customer.ui.version.MyUpdateDialog;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The older main screen (drawer, tab row, city picker, broadcasts) and the customer welcome before it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OldMainScreenTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The same id, mobile and token every time; the mobile is what the drawer header is expected
     * to show.
     */
    private static MyApplication loggedIn() {
        return OldAppTesting.signIn("9701", "13900000002", "t701");
    }

    @Test
    public void customerWelcomeOpensMainWhenRememberedElseLogin() {
        CustomerWelcomeActivity first = Robolectric.buildActivity(CustomerWelcomeActivity.class).setup().get();
        // Two seconds of main-looper time lets the welcome's delayed start fire.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Nobody is signed in at this point, so the welcome goes to CustomerLoginActivity.
        assertEquals(CustomerLoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // After sign-in, a second welcome screen chooses MainActivity and finishes itself.
        loggedIn();
        CustomerWelcomeActivity again = Robolectric.buildActivity(CustomerWelcomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void leavingTheCustomerWelcomeWithBackOpensNothingLater() {
        ActivityController<CustomerWelcomeActivity> controller = Robolectric.buildActivity(CustomerWelcomeActivity.class).setup();
        CustomerWelcomeActivity welcome = controller.get();
        // Back is pressed and the activity is torn down before its timer runs, so the delayed
        // start must not fire after destroy.
        welcome.onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // null means no activity was started at all, even after the looper ran past the delay.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void citiesComeFromTheServerAndPickingOneSetsTheToolbar() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        assertEquals("13900000002", ((TextView) main.findViewById(R.id.tvNavUserName)).getText().toString());

        ListView lvCity = main.findViewById(R.id.lvCity);
        // The city list fills asynchronously, and three entries are expected from the server.
        await(() -> lvCity.getAdapter().getCount() == 3);
        // isCityOpen is expected to be true for 530100.
        assertTrue(main.isCityOpen("530100"));
        // Position 2 is a city that is not open, so picking it only shows the toast checked next.
        lvCity.performItemClick(null, 2, 2);
        assertEquals("抱歉，该城市暂未开通", ShadowToast.getTextOfLatestToast());

        // Position 1 is open; after a second of looper time, the toolbar city and the current ad
        // code follow the pick.
        lvCity.performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("曲靖市", ((TextView) main.findViewById(R.id.btnToolbarCity)).getText().toString());
        assertEquals("530300", main.getCurAdCode());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnFirstResume() throws Exception {
        JsonObject v = new JsonObject();
        // app_user_type 3 matches this app, and version_code 2 is expected to count as newer than
        // the installed build, so the offer appears.
        v.addProperty("app_user_type", "3");
        v.addProperty("version", "1.1");
        v.addProperty("version_code", "2");
        v.addProperty("url", "http://app.example/download/customer-1.1.apk");
        v.add("version_update_detail", GsonHelper.GSON.toJsonTree(List.of("行程页更新", "修复已知问题")));
        // Added before MainActivity starts, so the version check on first resume sees it.
        server.store.add("oldAppVersions", v);
        try {
            loggedIn();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The dialog is matched by type because other dialogs may have been shown first.
            await(() -> ShadowDialog.getLatestDialog() instanceof MyUpdateDialog);
            Dialog offer = ShadowDialog.getLatestDialog();
            assertEquals("V1.1", ((TextView) offer.findViewById(R.id.tvLastVersion)).getText().toString());
            // Tapping the history link is expected to start HistoryVersionsActivity with the
            // version data as a "detail" string extra.
            offer.findViewById(R.id.tvHistoryVersions).performClick();

            await(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(HistoryVersionsActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(next.getStringExtra("detail").contains("customer-1.1.apk"));
            // the history lists each version with what it changed
            HistoryVersionsActivity history = Robolectric.buildActivity(HistoryVersionsActivity.class, next).setup().get();
            ListView lv = history.findViewById(R.id.lv);
            List<String> texts = new ArrayList<>();
            // Each row is built through the adapter with no recycled view, and its texts are
            // collected with HomeScreens.texts, so the check does not depend on row view ids.
            for (int i = 0; i < lv.getAdapter().getCount(); i++) texts.addAll(HomeScreens.INSTANCE.texts(lv.getAdapter().getView(i, null, lv)));
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("修复已知问题")));
            // Besides the added version, the history is expected to hold an entry reading 首个版本
            // that this test did not add.
            assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("首个版本")));
        } finally {
            // Removed in finally so that other tests sharing the server never see a newer version,
            // even when an assertion fails.
            server.store.remove("oldAppVersions", v);
        }
    }

    @Test
    public void drawerAndBroadcastsOpenTheirScreens() {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        NavigationView nav = main.findViewById(R.id.main_nav_view);
        // Runs the order menu item as if it were tapped in the drawer.
        nav.getMenu().performIdentifierAction(R.id.itemNavOrder, 0);
        assertEquals(MyOrdersActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A broadcast with action "3", limited to the app's package, is expected to open
        // SettingActivity once idleMainLooper delivers it.
        main.sendBroadcast(new Intent("3").setPackage(main.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
