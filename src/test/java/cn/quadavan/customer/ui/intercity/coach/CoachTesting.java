package cn.quadavan.customer.ui.intercity.coach;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.R;
import cn.quadavan.customer.adapter.RvBindAdapter;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;
import com.selsaza.p.dycom.http.DyHpTask;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** The stand-in server with the coach user 702 signed in; opens the booking screens as the app does. */
final class CoachTesting {
    static StandInServer server;
    static MyApplication app;

    private CoachTesting() {
    }

    /** Starts the server (once a test class, in @BeforeClass). */
    static void startServer() {
        server = StandInServer.start();
    }

    /** Signs the coach user in (in @Before, once the app exists). */
    static MyApplication signIn() {
        app = ApplicationProvider.getApplicationContext();
        app.login("702", "13900007002", "coach-token", true);
        return app;
    }

    static void await(BooleanSupplier done) {
        cn.quadavan.customer.ui.order.OldOrderTesting.await(done);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity starts (waiting for the call that opens it). */
    static Intent next(Activity from) {
        await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** A trans call through the app's own client, as the screens that open the booking make it. */
    static JsonObject trans(String method, Map<String, String> params) {
        JsonObject ps = app.getTransParams(method);
        params.forEach(ps::addProperty);
        JsonObject[] res = new JsonObject[1];
        new DyHpTask(false).launchTrans(null, ps, r -> res[0] = r);
        await(() -> res[0] != null);
        return res[0];
    }

    /** The trip list of line 41, as the intercity tab opens it (lineInfo of cityLines). */
    static Intent tripList() {
        JsonObject lineInfo = trans("cityLines", Map.of("line_ids", "41")).getAsJsonObject("data");
        return new Intent(app, ChoiceTripCarActivity.class).putExtra("lineInfo", lineInfo.toString());
    }

    /** The trips of tomorrow on the trip list (every trip of today may have left already). */
    static RvBindAdapter<Map<String, Object>> tomorrow(ChoiceTripCarActivity a) {
        pause(1100); // the list ignores a second tap within a second
        a.onClick(a.findViewById(R.id.llNextDay));
        RecyclerView rv = a.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        return (RvBindAdapter<Map<String, Object>>) rv.getAdapter();
    }

    /** The seat map of tomorrow's trip (0: 08:00, 1: 14:30), opened from the trip list. */
    static Intent seatMap(int trip) {
        ChoiceTripCarActivity a = open(ChoiceTripCarActivity.class, tripList());
        RvBindAdapter<Map<String, Object>> trips = tomorrow(a);
        a.onItemClick(a.findViewById(R.id.rv), trips.getItem(trip), trip);
        return next(a);
    }

    /** Lets real time pass (taps guarded against double taps), keeping the main looper going. */
    static void pause(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** Picks the named seats on the seat map. */
    static void pick(ChoiceSeatActivity a, String... names) {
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
    static Intent confirmOrder(String... seats) {
        ChoiceSeatActivity a = open(ChoiceSeatActivity.class, seatMap(0));
        pick(a, seats);
        a.onClick(a.findViewById(R.id.tvNext));
        return next(a);
    }
}
