/*
 * Serializable area attributes, where both name and traffic may be null.
 */
package co.brivarix.routing.api

import kotlinx.serialization.Serializable

@Serializable
data class AreaProperties(
  val name: String?,
  val traffic: Boolean?
)
