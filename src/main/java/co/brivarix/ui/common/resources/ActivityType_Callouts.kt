/*
 * Picks the route info callout for an activity type. It returns the compass callout whenever
 * isFromCompass is true. Otherwise it builds a callout from the route data, or returns null if
 * there is no data, detail text or background image.
 */
package co.brivarix.ui.common.resources

import co.brivarix.R
import co.brivarix.model.ActivityType
import co.brivarix.ui.route.viewmodels.data.RouteInfoCallout

import d3.RouteData

private fun ActivityType.getCompassRouteInfoCallout(): RouteInfoCallout = RouteInfoCallout(R.string.route_category_compass_title, R.string.route_category_compass_detail, getRouteInfoCalloutCompassBackgroundImageId(), isCompass = true)

fun ActivityType.routeCalloutInfo(isFromCompass: Boolean, routeData: RouteData?): RouteInfoCallout? = if (isFromCompass) {
    getCompassRouteInfoCallout()
} else {
    routeData?.let { data ->
        val titleId = routeTitleId(data, isFromCompass = isFromCompass)
        // Without a detail text or a background image there is no callout to show
        val detailId = routeDetailId(data) ?: return@let null
        val imageId = routeInfoCalloutBackgroundImageId(data) ?: return@let null
        RouteInfoCallout(titleId, detailId, imageId, data)
    }
}
