/*
 * Checks MyApplication.updateToken. When the device token matches the server's user record, a
 * fresh token is stored. When it does not, the login is marked expired and the user id cleared.
 * Each test adds its own user with a distinct id to the shared server store, so the two tests do
 * not collide.
 */
package cn.quadavan.customer.oldcore;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import cn.quadavan.customer.OldAppTesting;
import cn.quadavan.customer.common.MyApplication;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** The older app's token refresh (HttpService update_token) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TokenRefreshTest {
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
     * Returns the stored object, so a test can read the token the server later writes into it.
     */
    private static JsonObject user(String id, String token) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile", "13800000000");
        u.addProperty("token", token);
        return server.store.add("users", u);
    }

    @Test
    public void freshTokenIsStored() throws Exception {
        JsonObject u = user("501", "old-token");
        MyApplication app = OldAppTesting.signIn("501", "13800000000", "old-token");

        // Called with false as it stands; the refresh runs asynchronously, so its result is
        // awaited.
        app.updateToken(false);

        await(() -> !app.getToken().equals("old-token"));
        // Equal to the server record and unlike the old token: the server replaced its token and
        // the app stored the new one.
        assertEquals(u.get("token").getAsString(), app.getToken());
        assertNotEquals("old-token", app.getToken());
    }

    @Test
    public void rejectedTokenLogsOut() throws Exception {
        user("502", "server-token");
        // The device token differs from server-token, so the server rejects the refresh.
        MyApplication app = OldAppTesting.signIn("502", "13800000000", "stale-token");

        app.updateToken(false);

        await(app::isLoginExpired);
        assertTrue(app.getUserId_2().isEmpty());
    }
}
