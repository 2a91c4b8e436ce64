/*
 * Top-level routing response body, holding a required, non-null list of routes.
 */
package co.brivarix.routing.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RoutesResponse(val routes: List<Route>)
