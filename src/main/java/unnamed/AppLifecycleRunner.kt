package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Started by the application's onCreate: records each activity's lifecycle steps in the app log,
 * so that crash breadcrumbs show which screens were open and in which order.
 */
class AppLifecycleRunner(private val context: Context) : Application.ActivityLifecycleCallbacks {
    fun setup() {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    private fun record(activity: Activity, step: String) {
        AppLog.logger.log("${activity.javaClass.simpleName} $step")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = record(activity, "created")

    override fun onActivityStarted(activity: Activity) = record(activity, "started")

    override fun onActivityResumed(activity: Activity) = record(activity, "resumed")

    override fun onActivityPaused(activity: Activity) = record(activity, "paused")

    override fun onActivityStopped(activity: Activity) = record(activity, "stopped")

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) = record(activity, "destroyed")
}
