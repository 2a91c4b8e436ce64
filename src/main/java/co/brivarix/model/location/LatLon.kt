/*
 * Stores a point in the Firebase Realtime Database. The default values provide the constructor
 * with no arguments, and @IgnoreExtraProperties lets stored records with more fields still load.
 */
package co.brivarix.model.location

import androidx.annotation.Keep
import co.brivarix.coordinate.Coordinate
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties

/** A point stored in the database as its latitude and longitude (the no-argument form is for the database's reader). */
@Keep
@IgnoreExtraProperties
data class LatLon(val latitude: Double = 0.0, val longitude: Double = 0.0) {
    /**
     * Copies the Coordinate's latitude and longitude; nothing else from it is kept.
     */
    constructor(coordinate: Coordinate) : this(coordinate.latitude, coordinate.longitude)

    /** The point as text, for a title when nothing better names it. */
    @get:Exclude
    val description: String
        get() = "$latitude, $longitude"

    /**
     * Excluded from the database mapping so it is not stored as a field; it gives the same two
     * keys the class is stored under.
     */
    @Exclude
    fun toMap(): Map<String, Any> = mapOf("latitude" to latitude, "longitude" to longitude)
}
