/*
 * Both lookups suspend and return untyped values, so callers cast the place they get.
 */
package unnamed

/**
 * Turns a coordinate into a place and an address into a place (GeocodingCache, AppComponent id 24).
 * A lookup that finds nothing gives null.
 */
interface Geocoder2 {
    suspend fun lookupPlace(location: Coordinate2): Any?

    suspend fun resolveAddress(address: String): Any?
}
