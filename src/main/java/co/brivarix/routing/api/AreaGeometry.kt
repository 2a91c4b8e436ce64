/*
 * Serializable geometry holding a type string and coordinates nested three lists deep.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class AreaGeometry(
  val type: String,
  val coordinates: List<List<List<Double>>>
)
