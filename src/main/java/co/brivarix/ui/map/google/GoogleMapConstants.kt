/*
 * Holds camera zoom levels and the z-index values that stack map overlays; an overlay with a
 * higher z-index draws above one with a lower z-index.
 */
package co.brivarix.ui.map.google

object GoogleMapConstants {
    /**
     * Each zoom step doubles the scale, so 17 shows 16 times the detail of 13.
     */
    const val PLANNING_ZOOM_LEVEL = 13f
    const val RIDING_ZOOM_LEVEL = 17f
    const val waypointPolylineZIndex = 1f
    const val routeUnderlayPolylineZIndex = 3f
    const val routePolylineZIndex = 4f
    const val negativeRoadMarkerZIndex = 1f
    const val waypointMarkerZIndex = 6f
    const val startMarkerZIndex = 5f
    const val headingPolylineZIndex = 7f
    const val locationFeedbackMarkerZIndex = 3f
    const val placeMarkerZIndex = 4f
    const val roadRatingPolylineZIndex = 5f
    const val currentLocationMarkerZIndex = 2f
    const val alternativeRoutePolylineZIndex = 2f
    const val ridePolylineZIndex = 6f
}
