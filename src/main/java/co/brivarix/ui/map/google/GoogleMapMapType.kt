/*
 * Maps each app map style to its Google map type; the exhaustive when needs a branch for every
 * style.
 */
package co.brivarix.ui.map.google

import googlemaps.GoogleMapType
import mapsettings.MapType

val MapType.googleMapMapType
    get() = when (this) {
        MapType.Normal -> GoogleMapType.NORMAL
        MapType.Satellite -> GoogleMapType.SATELLITE
        MapType.Hybrid -> GoogleMapType.HYBRID
        MapType.Terrain -> GoogleMapType.TERRAIN
    }
