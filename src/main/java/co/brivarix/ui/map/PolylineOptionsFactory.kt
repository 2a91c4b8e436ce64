/*
 * Builds the Google Maps polyline styles used on the map: a heading line, waypoint lines, route
 * tracks and the ride track. Each builder starts from fresh options with round caps, a width from
 * a dimension resource and a colour from a colour resource. The z-index values set their stacking
 * order: heading 5 on top, then ride 4, current route track 3, and waypoint and original route
 * track 2.
 */
package co.brivarix.ui.map

import android.content.Context
import androidx.core.content.ContextCompat
import co.brivarix.R
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

/**
 * The run block returns the options because each setter returns the same builder, so dashing and
 * z-index can be chained after it.
 */
fun headingPolyline(context: Context): PolylineOptions =
        PolylineOptions().run {
            startCap(RoundCap())
            endCap(RoundCap())
            width(context.resources.getDimensionPixelSize(R.dimen.map_beeline_width).toFloat())
            color(ContextCompat.getColor(context, R.color.heading_polyline))
        }.dashed(context).zIndex(5.toFloat())

fun waypointPolyline(context: Context): PolylineOptions =
        PolylineOptions().run {
            startCap(RoundCap())
            endCap(RoundCap())
            width(context.resources.getDimensionPixelSize(R.dimen.map_beeline_width).toFloat())
            color(ContextCompat.getColor(context, R.color.route_polyline))
            zIndex(2.toFloat())
        }

/**
 * When original is true the track gets a separate colour and z-index 2, so the current track at 3
 * is drawn over it.
 */
fun routeTrackPolyline(context: Context, original: Boolean = false): PolylineOptions =
        PolylineOptions().run {
            startCap(RoundCap())
            endCap(RoundCap())
            width(context.resources.getDimensionPixelSize(R.dimen.map_route_waypoint_width).toFloat())
            color(ContextCompat.getColor(context, if (original) R.color.original_route_polyline else R.color.route_polyline))
            zIndex(if (original) 2.toFloat() else 3.toFloat())
        }

fun ridePolyline(context: Context): PolylineOptions =
        PolylineOptions().run {
            startCap(RoundCap())
            endCap(RoundCap())
            width(context.resources.getDimensionPixelSize(R.dimen.map_route_width).toFloat())
            color(ContextCompat.getColor(context, R.color.ride_polyline))
            zIndex(4.toFloat())
        }

private fun PolylineOptions.dashed(context: Context): PolylineOptions {
    val density = context.resources.displayMetrics.density
    // Dash and gap lengths are in pixels, so they are scaled by screen density; at density 2.0
    // this gives a 16 px dash and an 8 px gap.
    val pattern = arrayOf<PatternItem>(Dash(8 * density), Gap(4 * density))
    return pattern(pattern.asList())
}
