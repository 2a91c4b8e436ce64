/*
 * Holds the heart-rate types: the connection state, one reading event, the identifiers to
 * subscribe to, the decoder for a measurement's bytes and a scan hit.
 */
package unnamed

import com.juul.kable.Bluetooth
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** A heart-rate monitor's connection state. */
enum class HeartRateState { Disconnected, Connecting, Connected }

/**
 * One Heart Rate Measurement notification: [bpm] the heart rate, [raw] the flags byte it came with,
 * the [sessionUrl] at the time and when it arrived.
 */
data class HeartRateEvent(
    val bpm: Int?,
    val raw: Byte?,
    val sessionUrl: String?,
    val timestampMillis: Long,
)

/** The Bluetooth Heart Rate service and its Heart Rate Measurement characteristic. */
@OptIn(ExperimentalUuidApi::class)
object BleUuids {
    /**
     * A 16-bit assigned number becomes a full UUID by being added to the base UUID.
     */
    val service: Uuid = Bluetooth.BaseUuid + 0x180D
    val characteristic: Uuid = Bluetooth.BaseUuid + 0x2A37
}

/**
 * The heart rate of a Heart Rate Measurement value (Bluetooth Heart Rate Service): bit 0 of the
 * flags byte says whether the value that follows is a UINT8 or a little-endian UINT16; null when
 * the payload is too short.
 */
fun heartRateBpm(payload: ByteArray): Int? {
    val flags = payload.firstOrNull()?.toInt() ?: return null
    return if (flags and 0x01 == 0) {
        // Masking with 0xFF undoes the byte's sign, e.g. byte 0xC8 gives 200 rather than -56. The
        // payload [0x00, 0x48] gives 72.
        payload.getOrNull(1)?.toInt()?.and(0xFF)
    } else {
        // E.g. [0x01, 0x2C, 0x01] gives 0x012C, which is 300. A 16-bit flag with fewer than two
        // value bytes gives null.
        if (payload.size < 3) null
        else (payload[1].toInt() and 0xFF) or ((payload[2].toInt() and 0xFF) shl 8)
    }
}

/** A heart-rate monitor found by a scan: its Bluetooth address ([id] in the list) and name. */
data class ScanResult(@JvmField val address: String, @JvmField val name: String?) {
    /**
     * Being a body property, it is left out of equals and copy, which use only address and name;
     * it always equals the address.
     */
    @JvmField
    val id: String = address
}
