package cn.quadavan.customer

import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_common.cache.LoginCache
import cn.quadavan.library_common.lifecycle.ActivityStack
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ActivityReflector
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The program's application for the tests (robolectric.properties): Robolectric creates one per
 * test in the same JVM, where a device creates one per process, so the Koin started by the
 * previous test's application is stopped first. The device is signed in as the stand-in seed's
 * user u1 (its tokens in seed.json); a test of nobody signed in clears LoginCache.
 * Robolectric ends each test by terminating its application, and the screens the test left open
 * end with it, newest first, as a device ends them (paused, stopped, destroyed): one left open
 * would still observe the static event bus and its pending requests, and answer the next test's
 * events on windows whose messages Robolectric has already cleared.
 */
class TestAppApplication : AppApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
        signInSeedUser()
    }

    override fun onTerminate() {
        for (activity in ActivityStack.activities.reversed()) {
            val state = (activity as? LifecycleOwner)?.lifecycle?.currentState ?: continue
            val screen = reflector(ActivityReflector::class.java, activity)
            if (state.isAtLeast(Lifecycle.State.RESUMED)) screen.performPause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) screen.performStop(true, "stop()")
            screen.performDestroy()
            if (screen.windowAdded) activity.windowManager.removeViewImmediate(activity.window.decorView)
        }
        super.onTerminate()
    }

    companion object {
        /** Saves the login of the seed's user u1 (its tokens in seed.json), as a login would. */
        fun signInSeedUser() = LoginCache.saveLogin(LoginBean("u1-access", "bearer", 7200, "u1-refresh",
            scope = "app", openid = "", jti = "seed", uid = "u1"))
    }
}
