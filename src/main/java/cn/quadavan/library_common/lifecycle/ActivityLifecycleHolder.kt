/*
 * Adapts two lambdas to Application.ActivityLifecycleCallbacks: creation and destruction are
 * passed to them, and the other four callbacks do nothing.
 */
package cn.quadavan.library_common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Activity lifecycle callbacks that run the given actions on create and destroy. */
class ActivityLifecycleHolder(
    private val onActivityCreated: (Activity, Bundle?) -> Unit,
    private val onActivityDestroyed: (Activity) -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * The private property of the same name holds the lambda, so this call runs the lambda and
     * does not call this override again.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
        onActivityCreated.invoke(activity, savedInstanceState)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = onActivityDestroyed.invoke(activity)
}
