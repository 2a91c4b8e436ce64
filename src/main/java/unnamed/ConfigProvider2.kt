/*
 * Stores the user's paired devices as one JSON array in SharedPreferences and mirrors it in a
 * MutableStateFlow that every read and every flow goes through. The list is decoded once, at
 * construction. Each change goes through save, which updates the flow first and then writes the
 * whole new list back with apply. Entries are matched by MAC address, so add, remove and rename
 * each affect every entry with that address.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * A device the user has paired, as the paired-devices repository stores it (the fields and serial
 * name of PairedDeviceSerializer; the hardware and firmware versions are kept as their text).
 */
@Serializable
@SerialName("co.brivarix.device.repository.PairedDevice")
data class PairedDevice(
    val id: String? = null,
    val name: String,
    val macAddress: String?,
    val serialNumber: String? = null,
    val hardwareVersion: String? = null,
    val firmwareVersion: String? = null,
    val nickname: String? = null,
)

/** Kotlin callers name the paired-devices repository PairedDevicesRepository. */
typealias PairedDevicesRepository = ConfigProvider2

/**
 * The paired-devices repository: the devices the user has paired, kept as a JSON list in
 * SharedPreferences under [KEY] and followed through [all]. A device is keyed by its MAC address:
 * adding a device with a known address replaces the stored one.
 */
class ConfigProvider2(private val preferences: SharedPreferences) {
    /**
     * load runs during construction, so stored text that fails to decode makes the constructor
     * throw.
     */
    private val state = MutableStateFlow(load())

    /** The paired devices, updated on every change. */
    val all: StateFlow<List<PairedDevice>> = state.asStateFlow()

    /** The same list (callers in Java read it as stateFlow, Kotlin callers as pairedDevices). */
    @JvmField
    val stateFlow: StateFlow<List<PairedDevice>> = all
    val pairedDevices: Flow<List<PairedDevice>> get() = all

    /** The paired devices now. */
    val devices: List<PairedDevice> get() = state.value

    fun hasPairedDevices(): Boolean = state.value.isNotEmpty()

    /**
     * filterNot followed by an append moves the device to the end. With [A, B] stored, adding a
     * new B gives [A, B'], and adding A gives [B, A']. Devices whose macAddress is null all match
     * a device with a null address.
     */
    fun add(device: PairedDevice) = save { list -> list.filterNot { it.macAddress == device.macAddress } + device }

    fun remove(macAddress: String) = save { list -> list.filterNot { it.macAddress == macAddress } }

    /** Stores [device] (its nickname, after a rename) in place of the device with its address. */
    fun updateName(device: PairedDevice) =
        save { list -> list.map { if (it.macAddress == device.macAddress) device else it } }

    private fun save(change: (List<PairedDevice>) -> List<PairedDevice>) {
        state.update(change)
        // Encodes state.value after the update rather than the change's result, so the saved JSON
        // is whatever the flow holds at that moment. apply writes to disk in the background
        // without waiting.
        preferences.edit().putString(KEY, json.encodeToString(serializer, state.value)).apply()
    }

    private fun load(): List<PairedDevice> =
        preferences.getString(KEY, null)?.let { json.decodeFromString(serializer, it) } ?: emptyList()

    private companion object {
        const val KEY = "paired_devices"
        val serializer = ListSerializer(PairedDevice.serializer())
        // ignoreUnknownKeys lets a stored record with fields this class lacks still decode. A
        // record missing name, which has no default, still fails.
        val json = Json { ignoreUnknownKeys = true }
    }
}

/** Whether a device is paired, following the repository. */
fun ConfigProvider2.isBondedToBeelineFlow(): Flow<Boolean> = all.map { it.isNotEmpty() }.distinctUntilChanged()
