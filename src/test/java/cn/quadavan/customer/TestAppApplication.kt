package cn.quadavan.customer

import cn.quadavan.library_common.bean.LoginBean
import cn.quadavan.library_common.cache.LoginCache
import org.koin.core.context.stopKoin

/**
 * The program's application for the tests (robolectric.properties): Robolectric creates one per
 * test in the same JVM, where a device creates one per process, so the Koin started by the
 * previous test's application is stopped first. The device is signed in as the stand-in seed's
 * user u1 (its tokens in seed.json); a test of nobody signed in clears LoginCache.
 */
class TestAppApplication : AppApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
        signInSeedUser()
    }

    companion object {
        /** Saves the login of the seed's user u1 (its tokens in seed.json), as a login would. */
        fun signInSeedUser() = LoginCache.saveLogin(LoginBean("u1-access", "bearer", 7200, "u1-refresh",
            scope = "app", openid = "", jti = "seed", uid = "u1"))
    }
}
