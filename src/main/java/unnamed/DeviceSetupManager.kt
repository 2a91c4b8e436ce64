package unnamed

import android.bluetooth.BluetoothManager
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
import co.brivarix.beelinedevice.BeelineDevice.RebootType
import kotlin.coroutines.CoroutineContext

class DeviceSetupManager(
    private val repository: FirmwareRepository,
    private val firmwareSource: FirmwareSource,
    private val bondHelper: BluetoothBondManager,
    private val connection: SubscriptionRepo,
    private val downloader: InputConnectionHolder,
    private val versionMapper: DfuController,
    private val logger: LogSink,
    private val bondStore: ConfigProvider2,
    private val handler: EventHandler,
    private val coroutineScope: CoroutineContext,
) : BeelineDevicePairing {
    private val jobScope = CoroutineScope(coroutineScope)

    suspend fun disconnectDevice() {
        connection.setBusy(true)
        // Suspends until the connection state reports no device, so callers continue only after
        // the disconnect completes.
        connection.connectedDevicesFlow().first { it.isEmpty() }
    }

    suspend fun streamUpdates(collector: FlowCollector<UpdateEvent>, device: ConnectedDevice, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): Boolean {
        val reported = device.hardwareVersion
        // A device that reports no hardware version falls back to 0.0.0 rather than aborting the
        // update.
        var hardware = reported ?: HardwareVersion(0, 0, 0)
        collector.emit(PreparingState)
        val latest = fetchLatestFirmware(hardware, onFailure) ?: return false
        collector.emit(UpdatingState(hardware.product(), null))
        val firmware = downloadFirmware(latest, onFailure) ?: return false
        // If disconnecting fails, the gate is reopened before rethrowing so the device is not left
        // blocked from connecting.
        try {
            disconnectDevice()
        } catch (e: Throwable) {
            connection.setBusy(false)
            throw e
        }
        // The gate is reopened on both failure and success of the update, so it never stays closed
        // after this method returns.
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


    suspend fun downloadFirmware(info: UpdateTarget, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): FirmwareImage? {
        // Retries until the prompt returned by onFailure answers true
        while (true) {
            try {
                return Coroutines.J0(
                    DispatcherHolder.a,
                    DownloadCommand(1, null, info, downloader.a as FirmwareFile)
                )
            } catch (cancellation: CancellationException) {
                // Cancellation is rethrown so retrying never swallows a cancelled coroutine.
                throw cancellation
            } catch (error: Throwable) {
                AppLog.logger.error("Failed to download firmware", error)
                val retryPrompt = onFailure.invoke(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD)
                // A true answer from the prompt ends the retries with null; any other answer loops
                // and downloads again.
                if (retryPrompt.first()) return null
            }
        }
    }

    suspend fun fetchLatestFirmware(hardware: HardwareVersion, onFailure: (FirmwareUpdateFailedReason) -> Flow<Boolean>): UpdateTarget? {
        // Retries while active until the prompt returned by onFailure answers true
        while (true) {
            // Stops retrying with null once the coroutine is no longer active.
            if (!coroutineContext.isActive) return null
            try {
                return downloader.I(hardware)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                AppLog.logger.error("Failed to fetch latest firmware version", error)
                val retryPrompt = onFailure.invoke(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD)
                if (retryPrompt.first()) return null
            }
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
        val device = connection.connectedDevicesFlow().first().firstOrNull { it.address == address }
        // With no matching connected device, only the stored bond entry for this address is
        // cleared and false is returned.
        if (device == null) {
            bondStore.remove(address)
            return false
        }
        return withContext(Dispatchers.IO) { sendFactoryReset(device); removeBond(address).also { bondStore.remove(address) } }
    }

    suspend fun sendFactoryReset(device: ConnectedDevice) {
        // The factory reset is sent at most twice; after the second miss the method returns
        // without further action.
        for (i in 0..<2) {
            val target = device
            target.requestReboot(RebootType.FACTORY)
            // A null result means the device stayed connected, so the reset is sent again
            if (withTimeoutOrNull(resetDelay) { connection.connectionState(target.address).first { it is NotConnectedState } } != null) return
            AppLog.logger.info("Beeline is still connected, it missed the factory reset message")
        }
    }

    suspend fun removeBond(address: String): Boolean {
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

    suspend fun connectDevice(address: String) = run {
        connection.setBusy(false)
        // Opens the gate, then waits up to one minute for the device; a timeout becomes
        // MissingDeviceException.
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
        val connectTimeout = 1.minutes
        val bondTimeout = 5.seconds
        val resetDelay = 5.seconds
        val supportedModels = setOf(
            *arrayOf(
                HardwareA,
                HardwareB,
                HardwareC
            )
        )
    }
}
