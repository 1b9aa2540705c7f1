package cn.quadavan.customer

import org.koin.core.context.stopKoin

/**
 * The program's application for the tests (robolectric.properties): Robolectric creates one per
 * test in the same JVM, where a device creates one per process, so the Koin started by the
 * previous test's application is stopped first.
 */
class TestAppApplication : AppApplication() {
    override fun onCreate() {
        stopKoin()
        super.onCreate()
    }
}
