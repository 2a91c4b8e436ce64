package unnamed

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's event log in Firebase Analytics. The application gives it its sink and then enables it
 * (BeelineApplication.onCreate); until both, events are dropped.
 */
object Analytics {
    @JvmField
    var firebase: FirebaseAnalytics? = null

    @JvmField
    @Volatile
    var enabled: Boolean = false

    /** Logs the event [name] (no parameters) when enabled. */
    @JvmStatic
    fun logEvent(name: String) {
        if (enabled) firebase?.logEvent(name, null)
    }
}
