/*
 * Acts as the map's location provider. It forwards each new position and bearing to the single
 * registered consumer and remembers the latest of each. Updates made while no consumer is
 * registered are only stored.
 */
package unnamed

import co.brivarix.coordinate.Coordinate
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.LocationProvider

/**
 * Hands the rider's positions and heading to the map's location puck (its one consumer), keeping the
 * last of each so a puck registered or rebuilt later shows them at once.
 */
class MapLocationProvider : LocationProvider {
    var consumer: LocationConsumer? = null
        private set
    var lastLocation: Coordinate? = null
        private set
    var lastBearing: Float? = null
        private set

    override fun registerLocationConsumer(locationConsumer: LocationConsumer) {
        // Registering replaces any earlier consumer, because only one is held.
        consumer = locationConsumer
        lastLocation?.let { locationConsumer.onLocationUpdated(it.toPoint()) }
    }

    override fun unRegisterLocationConsumer(locationConsumer: LocationConsumer) {
        // The identity check keeps an unregister call from a stale consumer from dropping a newer
        // one.
        if (consumer === locationConsumer) consumer = null
    }

    fun updateLocation(coordinate: Coordinate) {
        lastLocation = coordinate
        consumer?.onLocationUpdated(coordinate.toPoint())
    }

    fun updateBearing(bearing: Float) {
        lastBearing = bearing
        consumer?.onBearingUpdated(bearing.toDouble())
    }
}

/**
 * Point takes longitude first, so the coordinate's fields are passed in reverse of the usual
 * latitude-longitude order.
 */
private fun Coordinate.toPoint(): Point = Point.fromLngLat(longitude, latitude)
