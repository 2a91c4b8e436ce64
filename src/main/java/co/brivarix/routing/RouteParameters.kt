package co.brivarix.routing

import android.os.Parcelable
import co.brivarix.coordinate.Coordinate
import co.brivarix.route.Restriction
import co.brivarix.route.Vehicle
import ee.o_2
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel code, so every property must be a type that plugin can
 * write. Property order here is the parcel field order.
 */
@Parcelize
data class RouteParameters(
            /**
             * Type of vehicle
             */
            val vehicle: Vehicle,
            /**
             * Start of the route
             */
            val start: Coordinate,
            val startBearing: o_2<Float, Float>? = null,
            /**
             * Ordered waypoints for the route
             */
            val waypoints: List<Coordinate> = emptyList(),
            /**
             * End of the route
             */
            val end: Coordinate,

            /**
             * Restrictions applied to the route
             */
            val restrictions: Set<Restriction> = emptySet(),
            val provider: String? = null,
            val userId: String? = null,
            val sessionId: String? = null
) : Parcelable
