// Stand-in for Mapbox Maps (not served): keeps what the app sets and hands it back; draws nothing.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

/** Receives the positions a LocationProvider reports. */
interface LocationConsumer {
    fun onLocationUpdated(vararg location: Point)
    fun onBearingUpdated(vararg bearing: Double)
}

interface LocationProvider {
    fun registerLocationConsumer(locationConsumer: LocationConsumer)
    fun unRegisterLocationConsumer(locationConsumer: LocationConsumer)
}

class LocationComponentSettings {
    var enabled: Boolean = false
    var puckBearingEnabled: Boolean = false
    var locationPuck: LocationPuck = LocationPuck2D()
}

/** Keeps the settings and the latest reported position and bearing. */
class LocationComponentPlugin : LocationConsumer {
    val settings = LocationComponentSettings()
    var provider: LocationProvider? = null
        private set
    var lastLocation: Point? = null
        private set
    var lastBearing: Double? = null
        private set

    fun updateSettings(block: LocationComponentSettings.() -> Unit) = settings.block()

    fun setLocationProvider(locationProvider: LocationProvider) {
        provider?.unRegisterLocationConsumer(this)
        provider = locationProvider
        locationProvider.registerLocationConsumer(this)
    }

    override fun onLocationUpdated(vararg location: Point) {
        // Only the last point is kept, while Mapbox moves the puck through all the given points.
        location.lastOrNull()?.let { lastLocation = it }
    }

    override fun onBearingUpdated(vararg bearing: Double) {
        bearing.lastOrNull()?.let { lastBearing = it }
    }
}

val MapView.location: LocationComponentPlugin
    get() = locationPlugins.getOrPut(this) { LocationComponentPlugin() }

private val locationPlugins = java.util.WeakHashMap<MapView, LocationComponentPlugin>()
