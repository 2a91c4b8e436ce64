/*
 * Wraps a single Route as the serializable body of a routing API response.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class RouteResponse(
    val route: Route
)
