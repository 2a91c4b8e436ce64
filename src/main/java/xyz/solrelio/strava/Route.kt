/*
 * Holds a route and its map, which the two adapters read and write as JSON objects.
 */
package xyz.solrelio.strava

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Route(
  val id: Long,
  val name: String,
  val description: String?,
  val map: Map,
  val created_at: String,
  val updated_at: String
)

@JsonClass(generateAdapter = true)
data class Map(
  val id: String,
  val summary_polyline: String?
)
