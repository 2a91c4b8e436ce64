/*
 * Converts each Location arriving from a flow and passes the result to the downstream collector,
 * with kind choosing what is sent. With kind 0 it emits a GeoJSON Point that carries the altitude
 * when one is present. With any other kind it emits only the bearing and drops locations that have
 * none.
 */
package unnamed

import com.mapbox.common.location.Location
import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 maps locations to points, any other kind forwards the bearing
class LocationPointMapper(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?>, ChainedCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast throws ClassCastException for any value that is not a
                // Location.
                val location = value as Location
                if (location.altitude != null) {
                    Point.fromLngLat(
                        location.longitude,
                        location.latitude,
                        location.altitude!!,
                    ) ?: Point.fromLngLat(location.longitude, location.latitude)
                } else {
                    Point.fromLngLat(location.longitude, location.latitude)
                }.let { downstream.emit(it) }
            }

            else -> {
                value as Location
                // A null bearing means nothing is emitted for this location.
                value.bearing?.let {
                    downstream.emit(it)
                }
            }
        }
    }
}
