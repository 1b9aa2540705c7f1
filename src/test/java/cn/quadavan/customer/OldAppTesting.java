package cn.quadavan.customer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.Constants;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.custom.OnRvItemClickListener;
import cn.quadavan.customer.ui.home.NavFragment;
import cn.quadavan.customer.ui.home.NavFunctionsActivity;
import cn.quadavan.customer.ui.home.OrdersFragment;
import cn.quadavan.customer.ui.intercity.SpecialFragment;
import cn.quadavan.customer.ui.intercity.coach.ChoiceCityActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceSeatActivity;
import cn.quadavan.customer.ui.intercity.coach.ChoiceTripCarActivity;
import cn.quadavan.customer.util.ButtonUtils;

import com.google.gson.JsonObject;
import com.selsaza.p.dycom.http.DyHpTask;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StandInServer;

/**
 * The older app's screens under test: the stand-in server and its seeded users signed in, opening
 * screens as the program does, waiting for their calls, typing and tapping. Static helpers; a test
 * class that extends it gets the server and the intercity user u1 for each test.
 */
public abstract class OldAppTesting {
    public static StandInServer server;
    public static MyApplication app;

    /** The server and the intercity user u1 of seed.json before each test of a subclass. */
    @Before
    public void startAsIntercityUser() {
        start();
        signInIntercityUser();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public static void start() {
        server = StandInServer.start();
    }

    /** The server, and user 601 of seed_account.json signed in or not. */
    public static MyApplication start(boolean signedIn) {
        start();
        app = ApplicationProvider.getApplicationContext();
        if (signedIn) signIn("601", "13900006001", "account-token");
        return app;
    }

    /** User 710 of seed_oldorder.json. */
    public static MyApplication signInOrderUser() {
        return signIn("710", "13900007100", "oldorder-token");
    }

    /** User 702 of seed_coach.json. */
    public static MyApplication signInCoachUser() {
        return signIn("702", "13900007002", "coach-token");
    }

    /** User 714 of seed_oldapp.json (its taxi order, orders to invoice and invoice titles). */
    public static MyApplication signInUiUser() {
        return signIn("714", "13900007140", "oldapp-token");
    }

    /** User u1 of seed.json. */
    public static MyApplication signInIntercityUser() {
        return signIn("u1", "13812345678", "i2-token");
    }

    /** That user signed in on the app, as LoginActivity leaves it. */
    public static MyApplication signIn(String id, String mobile, String token) {
        app = ApplicationProvider.getApplicationContext();
        app.login(id, mobile, token, true);
        Constants.newToken = token; // the intercity services' token, as LoginActivity keeps it
        return app;
    }

    public static JsonObject user(String field, String value) {
        return server.store.find("users", field, value);
    }

    public static JsonObject order(String id) {
        return server.store.find("oldOrders", "id", id);
    }

    /** Waits for the app's background calls to come back to the main thread. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            sleep(20);
        }
    }

    /** Waits, letting the main looper's clock run (layout frames, delayed posts). */
    public static void awaitTicking(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        }
    }

    /** Lets real time pass (taps guarded against double taps), keeping the main looper going. */
    public static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent intent(Class<? extends Activity> cls) {
        return new Intent(ApplicationProvider.getApplicationContext(), cls);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity starts (waiting for the call that opens it). */
    public static Intent next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next screen of that class the program starts (skipping others), waiting for it. */
    public static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        awaitTicking(() -> {
            Intent it;
            while ((it = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
                if (it.getComponent() != null && screen.getName().equals(it.getComponent().getClassName())) found[0] = it;
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of a view inside a row or page. */
    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static void clearTapGuard() {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap the double-tap guard lets through (as after its interval). */
    public static void tap(Activity a, int id) {
        clearTapGuard();
        a.findViewById(id).performClick();
    }

    private static long lastTap;

    /** A tap on a view, apart from the last one by more than a double-tap guard's second. */
    public static void tap(View v) {
        afterLastTap();
        lastTap = System.currentTimeMillis();
        v.performClick();
    }

    /** Waits out the double-tap guard's second since the last tap, then lets the next tap through. */
    private static void afterLastTap() {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) sleep(wait);
        clearTapGuard();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A finger on the view's centre, as a user touches it on the laid-out screen: the view is scrolled
     * into sight as a user would, then the touch goes to its window's root, so a view of no size, off
     * the window or under another doesn't get it (apart from the last tap as {@link #tap(View)}).
     */
    public static void touch(View v) {
        afterLastTap();
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        Assert.assertTrue(v + " is not shown at a size in its window " + root.getWidth() + "x" + root.getHeight(),
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && x < root.getWidth() && y < root.getHeight());
        long t = SystemClock.uptimeMillis();
        lastTap = System.currentTimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap handed to a screen's item handler with its code, as its views hand it (the double-tap guard let through). */
    public static void code(OnRvItemClickListener screen, Object item, int code) {
        clearTapGuard();
        screen.onItemClick(null, item, code);
    }

    /** Picks, in the latest popup's list (PopUtil's choice lists), the row whose key holds value, with the row's code. */
    @SuppressWarnings("unchecked")
    public static void pickInPop(String key, String value, int code) {
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> rows = (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
        for (Map<String, Object> row : rows.getItemList()) {
            if (value.equals(String.valueOf(row.get(key)))) {
                rows.getOnRvItemClickListener().onItemClick(rv, row, code);
                return;
            }
        }
        throw new AssertionError("no row " + value);
    }

    /** Taps the view showing that text in the latest dialog. */
    public static void tapText(String text) {
        View v = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text);
        v.performClick();
    }

    /** The view showing that text in the tree, or null. */
    public static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list measured and laid out on a phone's width, so its rows can be found and tapped. */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Lets the screens rebind what changed (bindings rebind on the next frame). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens the screen `from` started, lets `act` work on it, and hands its result back to `from`. */
    public static <T extends Activity> T answer(Activity from, Class<T> screen, Consumer<T> act) {
        Intent it = next(from);
        Assert.assertEquals(screen.getName(), it.getComponent().getClassName());
        T s = open(screen, it);
        act.accept(s);
        await(s::isFinishing);
        shadowOf(from).receiveResult(it, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle();
        return s;
    }

    /** A page shown in a plain host activity, as a screen of the program shows it. */
    public static <T extends Fragment> T shown(T page) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The special-car tabs (ui/intercity/SpecialFragment) shown, with the named tab chosen: its page. */
    public static Fragment specialTab(String tab) {
        SpecialFragment tabs = shown(new SpecialFragment());
        ViewGroup llTabs = tabs.getView().findViewById(R.id.llTabs);
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            if (tab.equals(((TextView) llTabs.getChildAt(i)).getText().toString())) llTabs.getChildAt(i).performClick();
        }
        tabs.getChildFragmentManager().executePendingTransactions();
        return tabs.getChildFragmentManager().findFragmentByTag(tab);
    }

    /** Picks the station in the city picker that `from` opened and hands it back. */
    public static void station(Activity from, String station) {
        answer(from, ChoiceCityActivity.class, c -> {
            ListView lv = c.findViewById(R.id.lvCity);
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                ViewGroup stations = lv.getAdapter().getView(i, null, lv).findViewById(R.id.wllStation);
                for (int j = 0; j < stations.getChildCount(); j++) {
                    TextView tv = (TextView) stations.getChildAt(j);
                    if (station.equals(tv.getText().toString())) c.onClick(tv);
                }
            }
        });
    }

    /** Confirms the latest confirm dialog (its btnConfirm). */
    public static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
    }

    /** Closes the latest confirm dialog by its btnCancel. */
    public static void cancel() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
    }

    /** Confirms the shown dialog that asks content (its btnConfirm). */
    public static void confirm(String content) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView tv = d.findViewById(R.id.tvContent);
            if (d.isShowing() && tv != null && content.equals(tv.getText().toString())) {
                d.findViewById(R.id.btnConfirm).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog " + content);
    }

    /** The text of the latest dialog's content, or "". */
    public static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.tvContent);
        return tv == null ? "" : tv.getText().toString();
    }

    /** NavFunctionsActivity started as the launcher starts it, for the intercity user. */
    public static ActivityController<NavFunctionsActivity> home() {
        signInIntercityUser();
        return Robolectric.buildActivity(NavFunctionsActivity.class, intent(NavFunctionsActivity.class)).setup();
    }

    /** The page of the home's NavFragment that is of that class. */
    public static <T extends Fragment> T page(NavFunctionsActivity activity, Class<T> cls) {
        NavFragment nav = (NavFragment) activity.getSupportFragmentManager().findFragmentByTag("导航");
        for (Fragment f : nav.fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no page " + cls);
    }

    /**
     * The functions screen as the start screen opens it, then the order tab of its long-distance
     * orders as a refund or order screen sends it there (a new intent), once tabName's orders are in.
     * The start screen's first timer tick (3 s) renews the login's token: the orders are asked for once
     * it has, as a call made meanwhile would carry the token that the server has just replaced.
     */
    public static OrdersFragment orders(MyApplication app, String tabName, int count) {
        String token = app.getToken();
        ActivityController<NavFunctionsActivity> c = Robolectric.buildActivity(NavFunctionsActivity.class,
                new Intent(app, NavFunctionsActivity.class)).setup();
        NavFragment nav = (NavFragment) c.get().getSupportFragmentManager().findFragmentByTag("导航");
        awaitTicking(() -> nav.fragments.size() == 4 && nav.fragments.get(2).getView() != null && !token.equals(app.getToken()));
        c.newIntent(new Intent(app, NavFunctionsActivity.class).putExtra("navName", "订单")
                .putExtra("tabName", tabName).putExtra("tabType", "长途网约车").putExtra("isNeedRefresh", true));
        OrdersFragment of = (OrdersFragment) nav.fragments.get(2);
        awaitTicking(() -> of.rvAdapter.getItemCount() == count);
        return of;
    }

    /** A trans call through the app's own client, as the screens that open the booking make it. */
    public static JsonObject trans(String method, Map<String, String> params) {
        JsonObject ps = app.getTransParams(method);
        params.forEach(ps::addProperty);
        JsonObject[] res = new JsonObject[1];
        new DyHpTask(false).launchTrans(null, ps, r -> res[0] = r);
        await(() -> res[0] != null);
        return res[0];
    }

    /** The coach trip list of line 41, as the intercity tab opens it (lineInfo of cityLines). */
    public static Intent tripList() {
        JsonObject lineInfo = trans("cityLines", Map.of("line_ids", "41")).getAsJsonObject("data");
        return new Intent(app, ChoiceTripCarActivity.class).putExtra("lineInfo", lineInfo.toString());
    }

    /** A click on a screen that takes its views' clicks itself and ignores a second one within a second. */
    public static <A extends Activity & View.OnClickListener> void click(A a, int id) {
        pause(1100);
        a.onClick(a.findViewById(id));
    }

    /** The trips of tomorrow on the trip list (every trip of today may have left already). */
    @SuppressWarnings("unchecked")
    public static RvBindAdapter<Map<String, Object>> tomorrow(ChoiceTripCarActivity a) {
        click(a, R.id.llNextDay);
        RecyclerView rv = a.findViewById(R.id.rv);
        // tomorrow's trips, not today's (both of today's are still to come early in the day)
        String day = java.time.LocalDate.now().plusDays(1).toString().replace("-", "");
        await(() -> rv.getAdapter().getItemCount() == 2
                && String.valueOf(((RvBindAdapter<Map<String, Object>>) rv.getAdapter()).getItem(0).get("id")).contains(day));
        return (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
    }

    /** The seat map of tomorrow's trip (0: 08:00, 1: 14:30), opened from the trip list. */
    public static Intent seatMap(int trip) {
        ChoiceTripCarActivity a = open(ChoiceTripCarActivity.class, tripList());
        RvBindAdapter<Map<String, Object>> trips = tomorrow(a);
        a.onItemClick(a.findViewById(R.id.rv), trips.getItem(trip), trip);
        return next(a);
    }

    /** Picks the named seats on the seat map. */
    @SuppressWarnings("unchecked")
    public static void pick(ChoiceSeatActivity a, String... names) {
        RecyclerView rv = a.findViewById(R.id.rv);
        RvBindAdapter<Map<String, Object>> seats = (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
        for (String name : names) {
            for (int i = 0; i < seats.getItemCount(); i++) {
                if (name.equals(seats.getItem(i).get("name"))) a.onItemClick(rv, seats.getItem(i), 0);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the chosen seats are laid out
        }
    }

    /** The order confirmation of the named seats of tomorrow's 08:00 trip, as the seat map opens it. */
    public static Intent confirmOrder(String... seats) {
        ChoiceSeatActivity a = open(ChoiceSeatActivity.class, seatMap(0));
        pick(a, seats);
        a.onClick(a.findViewById(R.id.tvNext));
        return next(a);
    }
}
