/*
 * Serializable feature record holding a type string, area properties and geometry.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class AreaFeature(
  val type: String,
  val properties: AreaProperties,
  val geometry: AreaGeometry
)
