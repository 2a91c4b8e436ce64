/*
 * Stores, clears and reads back the paired heart-rate monitor as one text preference. Writers go
 * through set or clear. Readers map every change of the stored text through parseDevice, so a
 * malformed text reads as no monitor.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The heart-rate monitor the user has paired, kept in [paired] (the "heart_rate_monitor_paired"
 * preference, built by the app component) as "address|name"; an empty text means none.
 * HeartRateMonitor follows [current] and connects to the device it names.
 */
class HeartRatePairing(private val paired: PreferenceValue<String>) {
    /** A paired monitor: its Bluetooth address and advertised name. */
    data class DeviceInfo(val address: String, val name: String)

    /** The stored "address|name", empty when no monitor is paired. */
    val current: StateFlow<String> get() = paired.flow

    fun save(value: String) = paired.set(value)

    fun set(address: String, name: String) = save("$address|$name")

    fun clear() = save("")

    /** The paired monitor as the heart-rate screen shows it, null when none. */
    fun pairedDevice(): Flow<PairedDevice?> =
        statusFlow().map { device -> device?.let { PairedDevice(name = it.name, macAddress = it.address) } }

    /** The paired monitor, null when none; follows every change. */
    fun statusFlow(): Flow<DeviceInfo?> = current.map { parseDevice(it) }

    companion object {
        /** Reads back what [set] stores; null for an empty or malformed text. */
        @JvmStatic
        fun parseDevice(value: String): DeviceInfo? {
            // Only the first '|' splits, so set("AA:BB", "Strap|2") reads back as address "AA:BB"
            // and name "Strap|2". A text that starts with '|' or has none gives null, the empty
            // text of clear included.
            val separator = value.indexOf('|')
            if (separator <= 0) return null
            return DeviceInfo(value.substring(0, separator), value.substring(separator + 1))
        }
    }
}
