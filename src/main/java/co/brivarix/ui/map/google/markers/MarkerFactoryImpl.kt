/*
 * Turns the context's drawable, dimension and colour resources into the concrete marker and
 * polyline styles of the route map. Marker builders pick an icon, resolve drawable ids through the
 * shared CachedMarkerFactory, then set either a pin anchor or a centred anchor and a fixed
 * z-index. Numbered waypoint icons are instead inflated from a layout and rendered to a bitmap on
 * each call. Every polyline builder starts from polyline(), which sets round caps, pixel width,
 * colour and z-index; some builders then replace the caps or add a dash pattern. The update
 * methods restyle existing marker handles by interaction state and then show them.
 */
package co.brivarix.ui.map.google.markers

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.brivarix.R
import co.brivarix.ui.map.MapMarker
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.NAVIGATION
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.PLANNING
import co.brivarix.ui.map.RouteMapViewModel.RouteScreenType.SUMMARY
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import maps.BitmapDescriptor
import maps.BitmapDescriptorFactory
import maps.MarkerHandle
import views.getBitmapFromView

class MarkerFactoryImpl(private val context: Context) : MarkerFactory {
    /**
     * Every marker icon given directly as a drawable id is turned into a BitmapDescriptor by this
     * one instance's getOrCreate.
     */
    private val factory = CachedMarkerFactory(context)

    // These constants define the anchor points of the markers (x, y)
    private val pinAnchor = 0.5f to 1f
    /**
     * The pin anchor (0.5, 1) puts the bottom centre of the image on the position, so the image
     * stands above the point. Selected and dragging pins and all blob markers use the centre
     * instead.
     */
    private val selectedPinAnchor = 0.5f to 0.5f

    // These constants define the z-indices of markers and polylines.
    private val locationFeedbackMarkerZIndex = 1f
    /**
     * A higher z-index draws on top, so feedback blobs lie under negative-road pins, and those lie
     * under the current-location marker.
     */
    private val negativeRoadMarkerZIndex = 2f
    private val currentLocationMarkerZIndex = 3f

    /**
     * Place and route markers share a z-index, so neither is stacked over the other by z-index
     * alone.
     */
    private val placeMarkerZIndex = 4f
    private val routeMarkerZIndex = 4f
    private val startMarkerZIndex = 5f
    /**
     * Waypoints start here and add their index, so every waypoint sits above the start pin and
     * later waypoints sit above earlier ones.
     */
    private val waypointMarkerZIndex = 6f

    private val waypointPolylineZIndex = 1f
    private val alternativeRoutePolylineZIndex = 2f
    private val routeUnderlayPolylineZIndex = 3f
    /**
     * The route track is one step above its border underlay, so the underlay is always drawn
     * beneath it.
     */
    private val routePolylineZIndex = 4f
    private val roadRatingPolylineZIndex = 5f
    private val ridePolylineZIndex = 6f
    /**
     * The heading line is the highest polyline, so no other line covers it.
     */
    private val headingPolylineZIndex = 7f

    override fun startMarker(position: LatLng) =
        setPin(MarkerOptions().position(position).icon(factory.getOrCreate(R.drawable.ic_map_marker_start))).zIndex(startMarkerZIndex)

    /**
     * Only index count - 1 gets the end icon; the others get a numbered coloured icon. With count
     * 5, index 2 gives the green icon labelled 3 at z-index 8, and index 4 gives the end icon at
     * z-index 10.
     */
    override fun waypointMarker(
        position: LatLng,
        index: Int,
        count: Int
    ) = (if (index == count - 1) {
        setPin(MarkerOptions().position(position).icon(factory.getOrCreate(R.drawable.ic_map_marker_end)))
    } else {
        setPin(MarkerOptions().position(position).icon(coloredMapMarkerWaypoint(index)))
    }).zIndex(waypointMarkerZIndex + index)

    /**
     * Blob markers are centred on the position rather than standing on it like pins.
     */
    override fun routeMarker(position: LatLng) = setBlob(MarkerOptions().position(position).icon(factory.getOrCreate(R.drawable.marker_route_blob)))
        .zIndex(routeMarkerZIndex)

    /**
     * withHeading only swaps the drawable; the anchor and z-index stay the same.
     */
    override fun currentLocationMarker(position: LatLng, withHeading: Boolean) =
        setBlob(
            MarkerOptions().position(position).icon(factory.getOrCreate(
                if (withHeading) R.drawable.ic_map_marker_current_location_navigation
                else R.drawable.ic_map_marker_current_location
            ))
        )
            .zIndex(currentLocationMarkerZIndex)

    override fun locationFeedbackMarker(position: LatLng, good: Boolean) =
        setBlob(
            MarkerOptions().position(position).icon(factory.getOrCreate(
                when (good) {
                    true -> R.drawable.ic_map_marker_road_rating_good
                    else -> R.drawable.ic_map_marker_road_rating_bad
                }
            ))
        )
            .zIndex(locationFeedbackMarkerZIndex)

    /**
     * Unlike the bad-rating feedback blob, this uses the pin anchor and sits one z-level higher.
     */
    override fun negativeRoadMarker(position: LatLng) = setPin(
        MarkerOptions().position(position).icon(factory.getOrCreate(R.drawable.ic_map_marker_road_rating_bad_pin))
    ).zIndex(negativeRoadMarkerZIndex)

    override fun placeMarker(position: LatLng) =
        setPin(MarkerOptions().position(position).icon(factory.getOrCreate(R.drawable.ic_map_marker_place))).zIndex(placeMarkerZIndex)

    @SuppressLint("InflateParams")
    override fun markerInfoWindowView(mapMarker: MapMarker): View {
        val layoutId: Int = when (mapMarker) {
            is MapMarker.NegativeRoad -> R.layout.negative_road_call_out
            else -> R.layout.marker_info_window
        }
        // Inflating with a null root, which the lint suppression allows, leaves the layout's root
        // params unapplied. Each call returns a new view.
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    /**
     * PLANNING and SUMMARY share the summary width but differ in colour. NAVIGATION uses its own
     * width with the planning colour.
     */
    override fun ridePolyline(screenType: RouteScreenType) = when (screenType) {
        PLANNING -> polyline(
            R.dimen.map_ride_summary_polyline_width, R.color.beeline_dark_grey, ridePolylineZIndex
        )

        NAVIGATION -> polyline(
            R.dimen.map_ride_polyline_width, R.color.beeline_dark_grey, ridePolylineZIndex
        )

        SUMMARY -> polyline(
            R.dimen.map_ride_summary_polyline_width, R.color.map_blue_80, ridePolylineZIndex
        )
    }

    /**
     * The heading line is the only dashed polyline here.
     */
    override fun headingPolyline() =
        dashed(polyline(R.dimen.map_beeline_width, R.color.heading_polyline, headingPolylineZIndex))

    override fun routeTrackPolyline(screenType: RouteScreenType) = when (screenType) {
        PLANNING -> polyline(
            R.dimen.map_track_summary_planning_polyline_width, R.color.map_blue_80, routePolylineZIndex
        )

        NAVIGATION -> polyline(R.dimen.map_track_navigation_polyline_width, R.color.map_blue, routePolylineZIndex)
        SUMMARY -> polyline(
            R.dimen.map_track_summary_planning_polyline_width,
            R.color.beeline_grey,
            routePolylineZIndex
        )
    }

    override fun alternativeRouteTrackPolyline() =
        polyline(R.dimen.map_alternative_track_polyline_width, R.color.beeline_dark_grey_60, alternativeRoutePolylineZIndex)

    /**
     * The GPX trace shares the alternative-route z-index, so the two lines are not ordered against
     * each other.
     */
    override fun gpxTracePolyline() =
        polyline(R.dimen.map_gpx_trace_polyline_width, R.color.burnt_orange, alternativeRoutePolylineZIndex)

    override fun waypointPolyline(screenType: RouteScreenType) = when (screenType) {
        PLANNING -> polyline(R.dimen.map_waypoint_polyline_width, R.color.beeline_grey, waypointPolylineZIndex)
        NAVIGATION -> polyline(
            R.dimen.map_waypoint_navigation_polyline_width, R.color.map_blue_80, waypointPolylineZIndex
        )
        SUMMARY -> polyline(R.dimen.map_waypoint_summary_polyline_width, R.color.beeline_grey, waypointPolylineZIndex)
    }

    /**
     * Butt caps replace the round caps that polyline() set, so the rated stretch ends flat at its
     * endpoints instead of rounding past them.
     */
    override fun roadRatingTrackPolyline(good: Boolean, screenType: RouteScreenType) =
        polyline(
            when (screenType) {
                NAVIGATION -> R.dimen.map_road_rating_navigation_polyline_width
                else -> R.dimen.map_road_rating_polyline_width
            }, when (good) {
                true -> R.color.road_rating_positive_polyline
                else -> R.color.alert_orange
            }, roadRatingPolylineZIndex
        )
            .startCap(ButtCap())
            .endCap(ButtCap())

    /**
     * Only NAVIGATION gets a real underlay width; every other screen passes R.dimen.zero.
     */
    override fun routeTrackBorderPolyline(screenType: RouteScreenType) =
        polyline(
            when (screenType) {
                NAVIGATION -> R.dimen.map_track_navigation_underlay_polyline_width
                else -> R.dimen.zero
            }, R.color.beeline_digital_blue, routeUnderlayPolylineZIndex
        )

    /**
     * dragging is checked before selected, so when both are true the dragging set is used. Colours
     * cycle every four waypoints: index 5 picks orange (5 % 4 = 1) and shows the label 6.
     */
    private fun coloredMapMarkerWaypoint(index: Int, dragging: Boolean = false, selected: Boolean = false): BitmapDescriptor {
        val waypointIcons = if (dragging) {
            listOf(
                R.drawable.ic_map_marker_red_dragging,
                R.drawable.ic_map_marker_orange_dragging,
                R.drawable.ic_map_marker_green_dragging,
                R.drawable.ic_map_marker_blue_dragging
            )
        } else if (selected) {
            listOf(
                R.drawable.ic_map_marker_red_selected,
                R.drawable.ic_map_marker_orange_selected,
                R.drawable.ic_map_marker_green_selected,
                R.drawable.ic_map_marker_blue_selected
            )
        } else {
            listOf(
                R.drawable.marker_red,
                R.drawable.marker_orange,
                R.drawable.marker_green,
                R.drawable.marker_blue
            )
        }
        // A new view is inflated and rendered on every call, so these numbered icons do not go
        // through factory.
        val icon = View.inflate(context, R.layout.map_colored_numbered_marker_waypoint, null)
        icon.findViewById<ImageView>(R.id.icon).setImageResource(waypointIcons[index % waypointIcons.size])
        icon.findViewById<TextView>(R.id.waypoint_number).apply {
            text = "${index + 1}"
            // The biases place the number inside its constraint box to suit each icon variant. The
            // cast throws if the TextView's params are not ConstraintLayout params.
            val p: ConstraintLayout.LayoutParams = (layoutParams as ConstraintLayout.LayoutParams)
            if (dragging) {
                p.verticalBias = 0.295f
                p.horizontalBias = 0.502f
            } else if (selected) {
                p.verticalBias = 0.315f
                p.horizontalBias = 0.502f
            } else {
                p.verticalBias = 0.19999999f
                p.horizontalBias = 0.51f
            }
            // Reassigning layoutParams makes the view pick up the changed biases before it is
            // rendered.
            layoutParams = p
        }
        // getBitmapFromView captures the prepared view, and the bitmap is wrapped as the marker
        // descriptor.
        return BitmapDescriptorFactory.fromBitmap(icon.getBitmapFromView())
    }

    override fun updateWaypointMarker(
        marker: MarkerHandle,
        index: Int,
        count: Int,
        selected: Boolean,
        dragging: Boolean,
        inactive: Boolean
    ) {
        // The same count - 1 rule as in waypointMarker applies, so the end icon never carries a
        // number.
        val last = index == count - 1
        // Dragging takes priority over selected, and selected over inactive. Dragging and selected
        // use the centred anchor; the other states use the pin anchor.
        when {
            dragging -> setSelectedPin(
                marker,
                if (last) factory.getOrCreate(R.drawable.ic_map_marker_end_dragging)
                else coloredMapMarkerWaypoint(index, dragging = true)
            )
            selected -> setSelectedPin(
                marker,
                if (last) factory.getOrCreate(R.drawable.ic_map_marker_end_selected)
                else coloredMapMarkerWaypoint(index, selected = true)
            )
            inactive -> setPin(
                marker,
                if (last) factory.getOrCreate(R.drawable.ic_map_marker_end)
                else coloredMapMarkerWaypoint(index)
            )
            else -> setPin(
                marker,
                if (last) factory.getOrCreate(R.drawable.ic_map_marker_end)
                else coloredMapMarkerWaypoint(index)
            )
        }
        // The marker stays visible in every state after its icon update.
        marker.show()
    }

    override fun updateStartMarker(marker: MarkerHandle, selected: Boolean, dragging: Boolean, inactive: Boolean) {
        when {
            // This follows the same priority as updateWaypointMarker, but passes drawable ids to
            // the Int overloads.
            dragging -> setSelectedPin(marker, R.drawable.ic_map_marker_start_dragging)
            selected -> setSelectedPin(marker, R.drawable.ic_map_marker_start_selected)
            inactive -> setPin(marker, R.drawable.ic_map_marker_start)
            else -> setPin(marker, R.drawable.ic_map_marker_start)
        }
        marker.show()
    }

    private fun setSelectedPin(marker: MarkerHandle, icon: BitmapDescriptor) {
        marker.setIcon(icon)
        marker.setAnchor(selectedPinAnchor.first, selectedPinAnchor.second)
    }

    /**
     * The Int overloads take a drawable id, as every caller passes an R.drawable value, and
     * resolve it through factory.
     */
    private fun setSelectedPin(marker: MarkerHandle, index: Int) {
        marker.setIcon(factory.getOrCreate(index))
        marker.setAnchor(selectedPinAnchor.first, selectedPinAnchor.second)
    }

    private fun setPin(marker: MarkerHandle, icon: BitmapDescriptor) {
        marker.setIcon(icon)
        marker.setAnchor(pinAnchor.first, pinAnchor.second)
    }

    private fun setPin(marker: MarkerHandle, index: Int) {
        marker.setIcon(factory.getOrCreate(index))
        marker.setAnchor(pinAnchor.first, pinAnchor.second)
    }

    /**
     * getDimensionPixelSize converts the width resource to whole pixels, and ContextCompat
     * resolves the colour against the context.
     */
    private fun polyline(@DimenRes width: Int, @ColorRes color: Int, zIndex: Float) =
        PolylineOptions()
            .startCap(RoundCap())
            .endCap(RoundCap())
            .width(context.resources.getDimensionPixelSize(width).toFloat())
            .color(ContextCompat.getColor(context, color))
            .zIndex(zIndex)

    /**
     * The dash is 8 dp and the gap 4 dp, scaled to pixels; at density 2.0 that gives a 16 px dash
     * followed by an 8 px gap.
     */
    private fun dashed(options: PolylineOptions) = options.pattern(
        listOf(
            Dash(8 * context.resources.displayMetrics.density),
            Gap(4 * context.resources.displayMetrics.density)
        )
    )

    private fun setPin(options: MarkerOptions) = options.anchor(pinAnchor.first, pinAnchor.second)

    /**
     * The centred anchor (0.5, 0.5) matches the selected-pin anchor used on existing handles.
     */
    private fun setBlob(options: MarkerOptions) = options.anchor(0.5f, 0.5f)
}
