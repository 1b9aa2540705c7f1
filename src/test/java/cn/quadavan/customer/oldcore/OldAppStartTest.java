/*
 * Checks what MyApplication does at start against a StandInServer: it fetches the config through
 * index.php and caches it in preferences, it sends logs except for filtered interfaces, and it
 * wraps the default uncaught-exception handler. The class setup swaps in a recording handler
 * before any test runs, so the installed CrashHandler passes crashes to it. The teardown puts the
 * saved handler back.
 */
package cn.quadavan.customer.oldcore;

import static cn.quadavan.customer.OldAppTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import cn.quadavan.customer.common.GsonHelper;
import cn.quadavan.customer.common.MyApplication;
import cn.quadavan.customer.util.RLogUtil;

import com.selsaza.p.core.CrashHandler;
import com.selsaza.p.core.log.LogModel;
import com.selsaza.p.core.log.RLogger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Request;
import server.StandInServer;

/** The older application's start: its config comes from the server, and its logs go there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OldAppStartTest {
    /**
     * Shared by all tests; started once in startServer and stopped in stopServer.
     */
    private static StandInServer server;
    private static Thread.UncaughtExceptionHandler systemHandler;
    /**
     * Written by the recording handler; crashIsSavedThenHandedOn compares it with the crash it
     * raised to show the crash was passed on.
     */
    private static Throwable handedOn;

    @BeforeClass
    public static void startServer() {
        // Stands for the system's handler that kills the process; the app's start wraps it.
        systemHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed before any test builds the application, so when the app's start wraps the
        // default handler it wraps this recorder rather than the process-killing one.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn = e);
        server = StandInServer.start();
        // The config record gets a service_tel value that the first test looks for in both the
        // in-memory config and the cached preference string.
        server.store.object("config").addProperty("service_tel", "400-800-1234");
    }

    @AfterClass
    public static void stopServer() {
        Thread.setDefaultUncaughtExceptionHandler(systemHandler);
        server.stop();
    }

    @Test
    public void startLoadsConfigAndCachesIt() throws Exception {
        MyApplication app = ApplicationProvider.getApplicationContext();
        // The config loads asynchronously, so await polls until the key appears.
        await(() -> app.getConfig().has("service_tel"));

        assertEquals("400-800-1234", GsonHelper.joAsString(app.getConfig(), "service_tel"));
        assertTrue(app.getSysConf().getString("dyComConfig", "").contains("400-800-1234"));
        // Picks the config call out of all index.php requests by its methodName parameter; get()
        // throws if the app never sent one.
        Request config = server.requests("/freeRead/app/index.php").stream()
                .filter(r -> "config".equals(r.param("methodName"))).findFirst().get();
        // The config request is expected to carry user_type 3.
        assertEquals("3", config.param("user_type"));
    }

    @Test
    public void logsReachServerExceptFilteredInterfaces() throws Exception {
        // Two logs: the update_token one is expected to be filtered out, and the getTimelyOrder
        // one to arrive with the COLLECTION value.
        LogModel skipped = RLogger.INSTANCE.createLogModel();
        skipped.setInterface("update_token");
        RLogUtil.recordLog(skipped);
        LogModel log = RLogger.INSTANCE.createLogModel();
        log.setInterface("getTimelyOrder");
        RLogUtil.recordLog(log);

        await(() -> logged("getTimelyOrder") != null);
        assertEquals(RLogUtil.COLLECTION, GsonHelper.joAsString(logged("getTimelyOrder"), "collection"));
        // Absence is checked only after the other log has arrived, which gives the filtered log
        // the same time to show up.
        assertNull(logged("update_token"));
    }

    @Test
    public void crashIsSavedThenHandedOn() {
        // The cast fails if the app did not install a CrashHandler as the default handler.
        CrashHandler installed = (CrashHandler) Thread.getDefaultUncaughtExceptionHandler();
        RuntimeException crash = new RuntimeException("boom at start");
        // The handler is called directly rather than by throwing, so the test thread keeps
        // running.
        installed.uncaughtException(Thread.currentThread(), crash);

        assertSame(crash, handedOn);
        assertTrue(installed.readCrashFile().contains("boom at start"));
    }

    /**
     * Looks up a stored log by its interface field and returns null when there is none.
     */
    private static com.google.gson.JsonObject logged(String inf) {
        return server.store.find("logs", "interface", inf);
    }
}
