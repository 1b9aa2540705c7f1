/*
 * Covers WelcomeActivity: the terms dialog shown before consent, the link inside it, and the
 * splash that follows consent. After consent the splash timer opens login, or, for a remembered
 * user with a running taxi order, refreshes the token and opens NavFunctionsActivity. Each test
 * builds the screen through start(). Tests that skip the dialog grant consent beforehand with
 * agreePolicyProtocol. Server data is added to the store before the screen starts.
 */
package cn.quadavan.customer.oldcore;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.R;
import cn.quadavan.customer.WelcomeActivity;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.ui.TopBarWebActivity;
import cn.quadavan.customer.ui.account.LoginActivity;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;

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

import java.util.concurrent.TimeUnit;

import server.StandInServer;

/** The older start screen: consent first, then a token refresh and the login or functions screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OldWelcomeTest {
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
     * Builds with an explicit intent and runs the full setup lifecycle; tests about leaving keep
     * the controller so they can drive pause, stop and destroy.
     */
    private static ActivityController<WelcomeActivity> start() {
        return Robolectric.buildActivity(WelcomeActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), WelcomeActivity.class)).setup();
    }

    @Test
    public void agreeingToTheTermsOpensLogin() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        WelcomeActivity welcome = start().get();

        // With no consent stored, the terms dialog is expected to be the latest one shown at
        // start.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.tvConfirm).performClick();

        // Confirming records consent and goes straight to LoginActivity.
        assertTrue(app.isPolicyProtocolAgreed());
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loggedInUserWithATaxiOrderGetsAFreshTokenAndTheTaxiFunction() throws Exception {
        JsonObject u = new JsonObject();
        u.addProperty("id", "9601");
        u.addProperty("mobile", "13900000001");
        u.addProperty("token", "t-old");
        // The server holds this user with the same token as the device, so the update_token
        // refresh can succeed.
        server.store.add("users", u);
        JsonObject order = new JsonObject();
        order.addProperty("customer_id", "9601");
        order.addProperty("type", "taxi");
        // A taxi order in taking status for this user is what leads the screen to the taxi
        // function.
        order.addProperty("status", "taking");
        server.store.add("orders", order);
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.agreePolicyProtocol();
        JsonObject login = new JsonObject();
        login.addProperty("uid", "u9601");
        login.addProperty("user_id", "9601");
        login.addProperty("mobile", "13900000001");
        login.addProperty("token", "t-old");
        app.storeLoginPref(login);

        WelcomeActivity welcome = start().get();
        // Once the token differs from t-old, it must equal the server's record, which the server
        // is expected to have rewritten with the new token.
        await(() -> !app.getToken().equals("t-old"));
        assertEquals(u.get("token").getAsString(), app.getToken());
        // Waits until the order query has been sent before draining the main thread.
        await(() -> server.requests("/freeRead/app/index.php").stream().anyMatch(r -> "getTimelyOrder".equals(r.param("op"))));
        // Short sleeps between idles let the reply, which arrives off the main thread, be posted
        // and run; about half a second in all.
        for (int i = 0; i < 25; i++) { // the order reply comes back to the main thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Three more seconds of looper time let the splash timer fire.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(NavFunctionsActivity.class.getName(), next.getComponent().getClassName());
        // fgIndex 1 is the tab expected for a taxi order; 0 is returned if the extra is missing.
        assertEquals(1, next.getIntExtra("fgIndex", 0));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void termsLinkOpensTheAgreementPage() {
        WelcomeActivity welcome = start().get();
        TextView hint = ShadowDialog.getLatestDialog().findViewById(R.id.tvHint);
        Spanned text = (Spanned) hint.getText();
        // The first clickable span in the hint is expected to be the user-agreement link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(hint);

        Intent it = shadowOf(welcome).getNextStartedActivity();
        TopBarWebActivity web = Robolectric.buildActivity(TopBarWebActivity.class, it).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tvTopTitle)).getText().toString());
        // Only the end of the loaded URL is checked.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wvTopBarWeb)).getLastLoadedUrl().endsWith("22222000000005"));
    }

    @Test
    public void withoutALoginTheTimerOpensLogin() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.agreePolicyProtocol();

        WelcomeActivity welcome = start().get();
        // Not finishing right after setup, because the timer has not run yet.
        assertFalse(welcome.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingWithBackDuringTheSplashOpensNothingLater() {
        MyApplication app = ApplicationProvider.getApplicationContext();
        app.agreePolicyProtocol();

        ActivityController<WelcomeActivity> controller = start();
        WelcomeActivity welcome = controller.get();
        // Back goes through the dispatcher here, and the activity is destroyed before the
        // three-second idle.
        welcome.getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
