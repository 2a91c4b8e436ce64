/*
 * Pairs, firmware-updates and forgets Beeline bike devices over Bluetooth. Pairing scans for
 * advertisers, passes periodic snapshots to a caller-supplied picker, bonds with the pick, stores
 * it in bondStore, then waits for it to connect and runs the shared update path. That path fetches
 * and downloads firmware, waits for the link to drop, then flashes, emitting UpdateEvent progress
 * through one flow collector. On failure, the caller's prompt decides whether to retry or give up.
 * The connection busy flag is set around bonding and flashing and cleared afterwards, also on
 * exceptions.
 */
package unnamed

import android.bluetooth.BluetoothManager
import co.brivarix.analytics.Analytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDevice.RebootType
import co.brivarix.beelinedevice.firmware.update.AndroidDfuTransport
import com.juul.kable.Scanner
import kotlin.coroutines.CoroutineContext
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.toKotlinUuid
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class DeviceSetupManager(
    private val repository: FirmwareVersionRepository,
    private val firmwareSource: PreferenceValue<FirmwareChannel>,
    private val bondHelper: BluetoothBondManager,
    private val connection: SubscriptionRepo,
    private val downloader: FirmwareDownloader,
    private val versionMapper: AndroidDfuTransport,
    private val logger: LogSink,
    private val bondStore: ConfigProvider2,
    private val handler: EventHandler,
    private val coroutineScope: CoroutineContext,
    private val permissions: DataFlowSource,
) : BeelineDevicePairing {
    private val jobScope = CoroutineScope(coroutineScope)

    /**
     * Sets busy and suspends until the connected-devices list is empty. It never clears busy, so
     * callers must call setBusy(false) on every exit.
     */
    suspend fun disconnectDevice() {
        connection.setBusy(true)
        connection.connectedDevicesFlow().first { it.isEmpty() }
    }

    /**
     * Returns false when the caller gives up at a fetch or download prompt, and true after
     * flashing ends. Errors from disconnecting or flashing propagate once busy is cleared.
     */
    suspend fun streamUpdates(collector: FlowCollector<UpdateEvent>, device: ConnectedDevice, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): Boolean {
        val reported = device.hardwareVersion
        // A device that reports no hardware version falls back to 0.0.0 rather than aborting the
        // update.
        var hardware = reported ?: HardwareVersion(0, 0, 0)
        collector.emit(PreparingState)
        val latest = fetchLatestFirmware(hardware, onFailure) ?: return false
        collector.emit(UpdatingState(hardware.product(), null))
        val firmware = downloadFirmware(latest, onFailure) ?: return false
        try {
            disconnectDevice()
        } catch (e: Throwable) {
            // Busy was set inside disconnectDevice, so it is cleared before the error propagates.
            connection.setBusy(false)
            throw e
        }
        // Flashing starts only after the device has left the connected list. Each progress value
        // is cast to UpdateStatus and emitted as an UpdatingState.
        try {
            versionMapper.flash(
                device,
                firmware,
                null
            ).collect { update ->
                collector.emit(
                    UpdatingState(
                        hardware.product(),
                        update as UpdateStatus
                    )
                )
            }
        } catch (e: Throwable) {
            connection.setBusy(false)
            throw e
        }
        connection.setBusy(false)
        return true
    }


    /**
     * Downloads into the app's files directory on the IO dispatcher. After an error, the prompt's
     * first answer decides: false downloads again, and true returns null, which makes
     * streamUpdates return false.
     */
    suspend fun downloadFirmware(info: UpdateTarget, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): FirmwareImage? {
        // Retries until the prompt returned by onFailure answers true
        while (true) {
            try {
                return withContext(Dispatchers.IO) { downloader.download(info, bondHelper.context.filesDir) }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                AppLog.logger.error("Failed to download firmware", error)
                val retryPrompt = onFailure.invoke(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD)
                if (retryPrompt.first()) return null
            }
        }
    }

    /**
     * Builds the target from the current firmware channel preference and the current
     * permissions.dataFlow value. A fetch error raises the same FAILED_TO_DOWNLOAD prompt as a
     * download error.
     */
    suspend fun fetchLatestFirmware(hardware: HardwareVersion, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): UpdateTarget? {
        // Retries while active until the prompt returned by onFailure answers true
        while (true) {
            if (!coroutineContext.isActive) return null
            try {
                return repository.buildResult(hardware, VersionInfoParser.parse(firmwareSource.value, permissions.dataFlow.value))
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                AppLog.logger.error("Failed to fetch latest firmware version", error)
                val retryPrompt = onFailure.invoke(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD)
                if (retryPrompt.first()) return null
            }
        }
    }

    /**
     * Scans for Beelines and offers what has been found to [picker] every 3 seconds (a newer list
     * replaces the one offered), bonds with the device it picks while holding the device link, keeps
     * it as paired, then waits for it to connect and updates its firmware (streamUpdates).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun pair(
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Flow<Boolean>,
        picker: (List<PairingRequest>) -> Flow<PairingRequest>,
    ): Flow<UpdateEvent> = flow {
        emit(ScanningState)
        // flatMapLatest cancels the picker flow for an older list when a new snapshot arrives, and
        // first() stops the scan once a request is picked.
        val picked = scanForBeelines().flatMapLatest(picker).first()
        emit(ConnectingState)
        // The finally clears busy even if bonding or waiting for the connection throws.
        connection.setBusy(true)
        try {
            BluetoothDevices.resolve(picked, bondHelper.context).createBond()
            bondHelper.awaitConnected(picked)
        } finally {
            connection.setBusy(false)
        }
        // A device that advertised no name is stored with an empty name.
        bondStore.add(PairedDevice(name = picked.name.orEmpty(), macAddress = picked.address))
        emit(PairedState)
        // findDevice throws MissingDeviceException if the device doesn't connect within one
        // minute. If the update is skipped, the flow ends after PairedState with no CompleteState
        // or analytics event.
        if (streamUpdates(this, findDevice(picked.address), skipFirmwareUpdate)) {
            emit(CompleteState)
            Analytics.track(PairingCompletedEvent.PAIRING_COMPLETED)
        }
    }

    /**
     * The Beelines found so far (a scan for the Beeline service), every 3 seconds while collected;
     * a stronger signal sorts first.
     */
    @OptIn(ExperimentalUuidApi::class)
    private fun scanForBeelines(): Flow<List<PairingRequest>> = channelFlow {
        // Keyed by identifier, so a repeat advertisement replaces that device's entry but keeps
        // its first-seen position.
        val found = LinkedHashMap<String, PairingRequest>()
        launch {
            // The scan runs in a child of the channel flow and stops when collection stops. The
            // negated RSSI is stored, so -60 dBm becomes 60.
            Scanner { filters { match { services = listOf(BeelineDevice.beelineServiceUuid.toKotlinUuid()) } } }
                .advertisements
                .collect { found[it.identifier] = PairingRequest(it.identifier, it.name, -it.rssi) }
        }
        while (true) {
            // The first snapshot arrives after 3 seconds and may be empty. toList copies the
            // values, so later advertisements don't change a list already sent.
            delay(3.seconds)
            send(found.values.toList())
        }
    }

    /** Finds the connected Beeline at [macAddress] and streams its firmware update (streamUpdates). */
    override fun updateFirmware(
        macAddress: String,
        isForced: Boolean,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Flow<Boolean>,
    ): Flow<UpdateEvent> = flow {
        emit(SearchingState)
        if (streamUpdates(this, findDevice(macAddress), skipFirmwareUpdate)) emit(CompleteState)
    }

    override suspend fun forgetDevice(address: String): Boolean {
        // Only the first emission is checked, so a device that isn't connected at that moment
        // takes the branch below.
        val device = connection.connectedDevicesFlow().first().firstOrNull { it.address == address }
        // Only the stored entry is dropped; the system bond stays and false is returned.
        if (device == null) {
            bondStore.remove(address)
            return false
        }
        // The stored entry is removed whether or not removeBond succeeds, and removeBond's result
        // is returned.
        return withContext(Dispatchers.IO) { sendFactoryReset(device); removeBond(address).also { bondStore.remove(address) } }
    }

    suspend fun sendFactoryReset(device: ConnectedDevice) {
        // Makes up to two attempts, each waiting up to resetDelay (5 seconds) for
        // NotConnectedState. After two misses it returns normally, so the bond is still removed
        // after about 10 seconds.
        for (i in 0..<2) {
            val target = device
            target.requestReboot(RebootType.FACTORY)
            // A null result means the device stayed connected, so the reset is sent again
            if (withTimeoutOrNull(resetDelay) { connection.connectionState(target.address).first { it is NotConnectedState } } != null) return
            AppLog.logger.info("Beeline is still connected, it missed the factory reset message")
        }
    }

    suspend fun removeBond(address: String): Boolean {
        // Any error, such as an address the adapter rejects, is logged and returned as false.
        return try {
            bondHelper.removeBond(
                (bondHelper.context.getSystemService("bluetooth") as BluetoothManager)
                    .adapter.getRemoteDevice(address)
            )
            true
        } catch (error: Throwable) {
            AppLog.logger.error("Failed to remove bond", error)
            false
        }
    }

    /**
     * Same as findDevice: clears busy, then waits up to connectTimeout or throws
     * MissingDeviceException.
     */
    suspend fun connectDevice(address: String) = run {
        connection.setBusy(false)
        withTimeoutOrNull(connectTimeout) { connectedDevice(address) } ?: throw MissingDeviceException
    }

    suspend fun findDevice(address: String): ConnectedDevice {
        connection.setBusy(false)
        return withTimeoutOrNull(connectTimeout) { connectedDevice(address) } ?: throw MissingDeviceException
    }

    /** Waits until the device with [address] is among the connected devices. */
    private suspend fun connectedDevice(address: String): ConnectedDevice =
        connection.connectedDevicesFlow().mapNotNull { devices -> devices.firstOrNull { it.address == address } }.first()

    companion object {
        // Wait limit in connectDevice and findDevice.
        val connectTimeout = 1.minutes
        val bondTimeout = 5.seconds
        val resetDelay = 5.seconds
        val supportedModels = setOf(
            *arrayOf(
                BikeType.VELO2,
                BikeType.MOTO2,
                BikeType.BOSCH
            )
        )
    }
}
