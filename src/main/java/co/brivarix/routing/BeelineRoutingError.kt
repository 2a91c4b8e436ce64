/*
 * Routing failures extend Error rather than Exception, so handlers that catch only Exception let
 * them pass; subclasses carry either a message or a cause.
 */
package co.brivarix.routing

open class BeelineRoutingError(message: String? = null, cause: Throwable? = null) : Error(message, cause) {
    class ApiError(message: String) : BeelineRoutingError(message)
    class BadRequest(message: String) : BeelineRoutingError(message)
    class MaxWaypointsExceeded(message: String) : BeelineRoutingError(message)
    class NoRoutes(message: String) : BeelineRoutingError(message)
    /**
     * Carries only the underlying throwable, with no message of its own.
     */
    class UnknownError(cause: Throwable) : BeelineRoutingError(cause = cause)
    /**
     * Carries neither a message nor a cause.
     */
    class NoConnection : BeelineRoutingError()
}
