package co.brivarix.ui.route.viewmodels.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import d3.RouteCategory

/**
 * The data for the information callout about a specific route category
 */

data class RouteInfoCallout(
  @StringRes val titleId: Int,
  @StringRes val bodyId: Int,
  @DrawableRes val imageResourceId: Int,
  val routeCategory: RouteCategory? = null,
  val isCompassMode: Boolean = false
)
