package unnamed

/** Place search over Mapbox Search, with the device's geocoder beside it (AppComponent id 159). */
class MapboxPlaceSearchEngine(@JvmField val localGeocoder: LocalGeocoder, @JvmField val engineRef: SearchEngineRef) :
    PlaceSearchEngine
