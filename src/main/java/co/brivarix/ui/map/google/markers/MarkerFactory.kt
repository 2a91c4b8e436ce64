/*
 * Declares what the route map needs to build Google Maps marker and polyline options, and to
 * restyle start and waypoint markers that are already placed. Most polyline styles depend on the
 * route screen type. Waypoint methods take the waypoint's index and the total count so that the
 * last one can be styled apart from the rest.
 */
package co.brivarix.ui.map.google.markers

import android.view.View
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.RouteMapViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import maps.MarkerHandle

interface MarkerFactory {

    fun startMarker(position: LatLng): MarkerOptions
    /**
     * The index and count together tell an implementation whether this waypoint is the last of the
     * route.
     */
    fun waypointMarker(
        position: LatLng,
        index: Int,
        count: Int
    ): MarkerOptions

    fun routeMarker(position: LatLng): MarkerOptions
    fun currentLocationMarker(position: LatLng, withHeading: Boolean): MarkerOptions
    fun locationFeedbackMarker(position: LatLng, good: Boolean): MarkerOptions
    fun negativeRoadMarker(position: LatLng): MarkerOptions
    fun placeMarker(position: LatLng): MarkerOptions
    fun markerInfoWindowView(mapMarker: MapMarker): View

    fun ridePolyline(screenType: RouteMapViewModel.RouteScreenType): PolylineOptions
    fun headingPolyline(): PolylineOptions
    fun routeTrackPolyline(screenType: RouteMapViewModel.RouteScreenType): PolylineOptions
    fun alternativeRouteTrackPolyline(): PolylineOptions
    fun gpxTracePolyline(): PolylineOptions
    fun waypointPolyline(screenType: RouteMapViewModel.RouteScreenType): PolylineOptions
    fun roadRatingTrackPolyline(
        good: Boolean,
        screenType: RouteMapViewModel.RouteScreenType
    ): PolylineOptions

    fun routeTrackBorderPolyline(screenType: RouteMapViewModel.RouteScreenType): PolylineOptions

    /**
     * Changes the icon and anchor of a marker that is already placed, instead of building new
     * options. The three flags describe the marker's current interaction state.
     */
    fun updateStartMarker(marker: MarkerHandle, selected: Boolean, dragging: Boolean, inactive: Boolean)

    fun updateWaypointMarker(
        marker: MarkerHandle,
        index: Int,
        count: Int,
        selected: Boolean,
        dragging: Boolean,
        inactive: Boolean
    )
}
