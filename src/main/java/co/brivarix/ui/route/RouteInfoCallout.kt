/*
 * Resource ids for a route info callout's title, body and image.
 */
package co.brivarix.ui.route

import androidx.annotation.StringRes

data class RouteInfoCallout(
    @StringRes val titleId: Int,
    @StringRes val bodyId: Int,
    val imageResourceId: Int
)
