/*
 * Gives the app one entry point for event logging in Firebase Analytics and for non-fatal error
 * reports in Crashlytics. The many alias methods all lead into logEvent(String), the private
 * trackScreen or trackNonFatal. Two shared fields gate everything: events need both enabled and a
 * non-null firebase sink, while Crashlytics calls check only enabled. Any object passed as an
 * event is first given a name by eventName.
 */
package co.brivarix.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import unnamed.AnalyticsScreen
import unnamed.NamedEvent

/**
 * The app's event log in Firebase Analytics and its report of non-fatal errors in Crashlytics.
 * The application gives it its sink and then enables it (BeelineApplication.onCreate); until both,
 * events are dropped and errors only go to the log.
 */
object Analytics {
    /**
     * Set by the application before any event can be logged; while it is null, every event call
     * does nothing.
     */
    @JvmField
    var firebase: FirebaseAnalytics? = null

    /**
     * Volatile, so a change made on one thread is seen by loggers on other threads. Crashlytics
     * calls check only this flag and never read firebase.
     */
    @JvmField
    @Volatile
    var enabled: Boolean = false

    /** True once the application has given the sink and enabled logging. */
    val ready: Boolean
        get() = enabled && firebase != null

    /** The sink; read only when [ready]. */
    val firebaseAnalytics: FirebaseAnalytics
        get() = checkNotNull(firebase) { "Analytics has no Firebase sink yet" }

    /** Callers reach the same object as `Analytics.instance` and `Analytics.reporter`. */
    @JvmStatic
    val instance: Analytics
        get() = this

    @JvmStatic
    val reporter: Analytics
        get() = this

    /** Logs the event [name] (no parameters) when enabled. */
    @JvmStatic
    fun logEvent(name: String) {
        // Sends no parameter bundle; the event is dropped when logging is disabled or there is no
        // sink.
        if (enabled) firebase?.logEvent(name, null)
    }

    /**
     * Logs [event] under its name: a NamedEvent's own name, an enum constant's name, else its class's simple name, in
     * snake case ("PairingStarted" -> "pairing_started"), cut to Firebase's 40 characters.
     */
    @JvmStatic
    fun track(event: Any) = logEvent(eventName(event))

    /**
     * Alias of track, so an argument typed as Any goes through eventName. A String argument binds
     * to the String overload above instead and is logged exactly as given.
     */
    @JvmStatic
    fun logEvent(event: Any) = track(event)

    @JvmStatic
    fun sendEvent(event: Any) = track(event)

    @JvmStatic
    fun log(event: Any) = track(event)

    /** Logs a screen view under the screen's reported identifier. */
    @JvmStatic
    fun trackScreen(screen: AnalyticsScreen) = trackScreen(screen.identifier)

    @JvmStatic
    fun trackScreen(screen: Screen) = trackScreen(screen.identifier)

    /**
     * Both public overloads share this; they differ only in where the identifier comes from.
     */
    private fun trackScreen(identifier: String) {
        if (!enabled) return
        val parameters = Bundle()
        parameters.putString(FirebaseAnalytics.Param.SCREEN_NAME, identifier)
        // Logs Firebase's standard screen_view event with the identifier as its screen-name
        // parameter.
        firebase?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, parameters)
    }

    /** Sets the signed-in user's id and user properties on the event log. */
    @JvmStatic
    fun track(user: Any, userId: String?, properties: Map<String, String?>) {
        if (!enabled) return
        // Returning here skips the id and every property together, so the user is never half set.
        val sink = firebase ?: return
        sink.setUserId(userId)
        // Each map entry becomes one user property; a null value is passed through as it is.
        properties.forEach { (name, value) -> sink.setUserProperty(name, value) }
    }

    /** Attaches the last reroute's time to later error reports. */
    @JvmStatic
    fun setRerouteTime(time: Long) {
        // The key is overwritten on each call, so later reports carry the most recent reroute
        // time.
        if (enabled) FirebaseCrashlytics.getInstance().setCustomKey("reroute_time", time)
    }

    /** Reports a non-fatal error: to the log always, to Crashlytics once enabled. */
    @JvmStatic
    fun trackNonFatal(error: Throwable) {
        Timber.e(error)
        // The log line is written first and always, so errors raised before enabling still appear
        // in the log.
        if (enabled) FirebaseCrashlytics.getInstance().recordException(error)
    }

    // The names the callers use for the same report.
    @JvmStatic fun logException(error: Throwable) = trackNonFatal(error)
    @JvmStatic fun logError(error: Throwable) = trackNonFatal(error)
    @JvmStatic fun reportError(error: Throwable) = trackNonFatal(error)
    @JvmStatic fun sendError(error: Throwable) = trackNonFatal(error)
    @JvmStatic fun e(error: Throwable) = trackNonFatal(error)

    /**
     * A NamedEvent keeps its own name unchanged, with no snake case and no cut. Otherwise an enum
     * constant's name or the class's simple name is converted.
     */
    internal fun eventName(event: Any): String {
        if (event is NamedEvent) return event.name
        val name = (event as? Enum<*>)?.name ?: event.javaClass.simpleName
        // A name with no lowercase letter, such as the enum constant LOW_BATTERY, is kept and only
        // lowercased to low_battery. Mixed-case names get an underscore before each capital that
        // follows a lowercase letter or digit, so PairingStarted becomes Pairing_Started.
        val snake = if (name.any { it.isLowerCase() }) {
            name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2")
        } else {
            name
        }
        // Lowercasing after the split gives pairing_started; take(40) keeps only the first 40
        // characters of a longer name.
        return snake.lowercase().take(40)
    }
}
