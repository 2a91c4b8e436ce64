/*
 * Reads a stored location per device: the preferences string under the MAC address is decoded from
 * JSON into LastKnownDeviceLocation, and a missing key gives null.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Where a device was last seen: its position and the time, an ISO-8601 instant ([timestamp]). */
@Serializable
data class LastKnownDeviceLocation(
    val latitude: Double,
    val longitude: Double,
    val timestamp: String,
)

/**
 * The last known location of each paired device, kept in [preferences] as JSON under the device's
 * MAC address (the find-my-Beeline screen reads it; no code of the app writes it yet).
 */
class DeviceLocationRepository(private val preferences: SharedPreferences) {
    /** The last known location of the device at [macAddress], or null when none is stored. */
    fun get(macAddress: String): LastKnownDeviceLocation? =
        preferences.getString(macAddress, null)?.let { json.decodeFromString(LastKnownDeviceLocation.serializer(), it) }

    private companion object {
        /**
         * Extra keys in the stored JSON are skipped, but a missing field or malformed text still
         * makes get throw a SerializationException.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
