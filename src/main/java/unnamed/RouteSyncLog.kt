/*
 * Sends upload-sync messages to AppLog.logger. reportError also passes the throwable to
 * Analytics.reportError. logEvent writes a LogOp at info level through its toString, so the
 * data-class events log their fields.
 */
package unnamed

import co.brivarix.analytics.Analytics

/**
 * The route upload sync's log (RouteUploadSynchronizer): messages and [LogOp] events go to the
 * app's log ([AppLog]); reported errors also go to Crashlytics as non-fatal.
 */
object RouteSyncLog {
    fun warn(message: String, error: Throwable? = null) = AppLog.logger.warn(message, error)

    fun reportError(message: String, error: Throwable) {
        AppLog.logger.error(message, error)
        Analytics.reportError(error)
    }

    fun logEvent(op: LogOp) = AppLog.logger.info(op.toString())
}

/** An error made to be reported (not thrown): it says what went wrong where no exception was. */
class DiagnosticError(message: String) : Exception(message)

/** A step of the route upload sync that the log records. */
sealed interface LogOp

data class LogOpRouteSynced(val routeId: String) : LogOp

/**
 * Not a data class and has no fields, so it overrides toString to log a readable name instead of
 * the default class name and hash.
 */
class LogOpNoRoutesPending : LogOp {
    override fun toString() = "LogOpNoRoutesPending"
}

data class LogOpRoutesPending(val routeIds: List<String>) : LogOp

/**
 * Holds both outcomes of one batch, so a single log line shows which ids synced and which failed.
 */
data class LogOpRouteSyncBatchResult(val syncedRouteIds: List<String>, val failedRouteIds: List<String>) : LogOp
