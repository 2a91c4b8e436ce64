package co.brivarix.routing.internal

import com.squareup.moshi.JsonClass

/**
 * The annotation asks Moshi to generate the matching JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class RouteResponse(
    val route: Route
)
