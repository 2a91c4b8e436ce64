/*
 * Declares a kotlinx-serializable response holding a type string and a list of area features.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class AreasApiResponse(
    val type: String,
    val features: List<AreaFeature>
)
