/*
 * Maps any throwable from planning to one screen-ready error with a title, a message and a retry
 * flag. The most specific cases are checked first and a catch-all ends the list.
 */
package unnamed

import co.brivarix.R
import co.brivarix.routing.api.BeelineRoutingError

/** A planning error as the plan-route screen shows it: a title, what went wrong, and whether a retry may help. */
data class PlanRouteError(val title: ErrorMessage, val message: ErrorMessage, val isRetryAllowed: Boolean)

/**
 * Turns an error of the route planner (the routing service's answer or a GPX import) into the text
 * the plan-route screen shows; [format]'s isGenerate picks the title for a generated round trip.
 */
class RoutePlannerErrorFormatter {
    fun format(error: Throwable, isGenerate: Boolean = false): PlanRouteError {
        // The title depends only on isGenerate, so every branch below shares it.
        val title = IntResource(if (isGenerate) R.string.plan_route_error_generate_title else R.string.plan_route_error_title)
        // Cases are tried top to bottom; anything not matched gets the unknown-error text and
        // still allows a retry.
        return when (error) {
            is RoutingFailure -> PlanRouteError(
                title,
                IntResource(
                    when (error.error) {
                        // The inner when names each of the four GPX import cases with no else, so
                        // a new case must be added here; every one of them denies a retry.
                        GpxImportError.FileInvalid -> R.string.plan_route_error_gpx_invalid
                        GpxImportError.UnableToReadFile -> R.string.plan_route_error_gpx_unreadable
                        GpxImportError.FileTooLarge -> R.string.plan_route_error_gpx_too_large
                        GpxImportError.NoCoordinates -> R.string.plan_route_error_gpx_no_coordinates
                    }
                ),
                false,
            )
            // The service's own description of what it could not do.
            is BeelineRoutingError.RoutingApiError -> PlanRouteError(title, ErrorText(error.type.message), error.type.isRetryAllowed)
            is BeelineRoutingError.NoConnection, is java.io.IOException ->
                PlanRouteError(title, IntResource(R.string.plan_route_error_no_connection), true)
            else -> PlanRouteError(title, IntResource(R.string.plan_route_error_unknown), true)
        }
    }
}
