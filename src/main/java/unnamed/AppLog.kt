/*
 * Sends log messages through one replaceable Logger2 held in AppLog.logger. DefaultLogger maps the
 * four levels to Timber's i, d, w and e, and BreadcrumbLogger does the same and also passes each
 * message to its sink as one string.
 */
package unnamed

import timber.log.Timber

/**
 * The app's log: messages go to [logger], which the application replaces at start
 * (BeelineApplication sends them to the breadcrumbs).
 */
object AppLog {
    @JvmField
    var logger: Logger2 = DefaultLogger
}

/** Where the app's log messages go. */
interface Logger2 {
    fun info(message: String)

    fun log(message: String)

    fun warn(message: String, error: Throwable?)

    fun error(message: String, error: Throwable?)
}

/** The logger in place until the application installs its own: writes to Timber. */
object DefaultLogger : Logger2 {
    override fun info(message: String) = Timber.i(message)

    override fun log(message: String) = Timber.d(message)

    override fun warn(message: String, error: Throwable?) = Timber.w(error, message)

    override fun error(message: String, error: Throwable?) = Timber.e(error, message)
}

/** Writes each message to Timber as [DefaultLogger] does and hands it to [sink] (the breadcrumbs). */
class BreadcrumbLogger(private val sink: (String) -> Unit) : Logger2 {
    override fun info(message: String) {
        DefaultLogger.info(message)
        sink(message)
    }

    override fun log(message: String) {
        DefaultLogger.log(message)
        sink(message)
    }

    override fun warn(message: String, error: Throwable?) {
        DefaultLogger.warn(message, error)
        // With an error the sink gets the message, a colon and the error's toString(), e.g.
        // message "save" with error e gives "save: " plus e.toString(); without one, the bare
        // message.
        sink(if (error == null) message else "$message: $error")
    }

    override fun error(message: String, error: Throwable?) {
        DefaultLogger.error(message, error)
        sink(if (error == null) message else "$message: $error")
    }
}
