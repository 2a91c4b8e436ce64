/*
 * Wraps a list of Route values as a serializable routing API response body.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class RoutesResponse(
    val routes: List<Route>
)
