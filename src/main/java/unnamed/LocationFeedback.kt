/*
 * An immutable rating at a point: as a Location2 it can go wherever points are expected, and its
 * motion and device fields default to null.
 */
package unnamed

import co.brivarix.model.location.LocationAccuracy

/**
 * A rider's rating of a spot on a ride (1 positive, any other value negative), as kept under
 * location-feedback/<userId>/<key>; the device fields are set when the rating came from the
 * Beeline device.
 */
data class LocationFeedback(
    val key: String,
    val rideId: String,
    val value: Int,
    override val latitude: Double,
    override val longitude: Double,
    val timestamp: Double,
    val speed: Double? = null,
    val bearing: Double? = null,
    val accuracy: LocationAccuracy? = null,
    val initiatedFromDevice: Boolean? = null,
    val macAddress: String? = null,
    val serialNumber: String? = null,
    val firmwareVersion: String? = null,
    val hardwareVersion: String? = null,
) : Location2 {
    /**
     * Only exactly 1 counts as positive; 0, -1 and 2 all read as negative.
     */
    fun isPositive(): Boolean = value == 1
}
