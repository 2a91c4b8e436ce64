/*
 * Holds a parsed directions response as routes made of legs made of steps, each step carrying an
 * encoded polyline; status is compared against the OK and NO_ROUTE constants. The nested types
 * also build request values.
 */
package co.brivarix.routing.directions.googlemaps

import androidx.annotation.Keep

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil

@Keep
data class GoogleMapsDirections(val routes: List<Route>, val status: String, val error_message: String?) {
    companion object {
        const val OK = "OK"
        const val NO_ROUTE = "ZERO_RESULTS"
    }

    enum class Mode(val value: String) { DRIVING("driving"), WALKING("walking"), BICYCLING("bicycling"), TRANSIT("transit") }

    @Keep
    data class Route(val legs: List<Leg>)

    @Keep
    data class Leg(val steps: List<Step>)

    @Keep
    data class Step(val polyline: Polyline)

    @Keep
    data class Polyline(val points: String) {
        /**
         * Encodes the points with PolyUtil, so getLocations decodes them back into coordinates.
         */
        constructor(locations: List<LatLng>) : this(PolyUtil.encode(locations))

        fun getLocations(): List<LatLng> = PolyUtil.decode(points)
    }

    enum class Restriction(val value: String) {
        HIGHWAYS("highways"),
        TOLLS("tolls"),
        FERRIES("ferries");
    }

    @Keep
    data class Restrictions(val restrictions: String) {
        /**
         * Joins the values with "|", so [TOLLS, FERRIES] becomes "tolls|ferries".
         */
        constructor(restrictions: List<Restriction>) : this(restrictions.joinToString("|") { it.value })
    }
}
