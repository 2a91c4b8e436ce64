/*
 * Wrapper holding one Route, read from an object with a route key.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RouteResponse(
    val route: Route
)
