package unnamed

import android.bluetooth.BluetoothManager
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class DeviceSetupManager(
    private val repository: FirmwareRepository,
    private val firmwareSource: FirmwareSource,
    private val bondHelper: BluetoothBondManager,
    private val connection: ConnectionGate,
    private val downloader: InputConnectionHolder,
    private val versionMapper: DfuController,
    private val logger: LogSink,
    private val bondStore: ConfigProvider2,
    private val handler: EventHandler,
    private val coroutineScope: CoroutineContext,
) {
    private val jobScope = CoroutineScopeFactory.d(coroutineScope)

    suspend fun disconnectDevice() {
        (connection as ConnectionGateImpl).c(false)
        // Suspends until the connection state reports no device, so callers continue only after
        // the disconnect completes.
        connection.i.first { it == ConnectionState.NoDevice }
    }

    suspend fun streamUpdates(collector: FlowCollector4, device: BluetoothDeviceHolder, onFailure: Callback3): Boolean {
        val deviceName = (device as ConnectedDevice).b()
        // A device name that yields no hardware version falls back to 0.0.0 rather than aborting
        // the update.
        var hardware = deviceName.let { Checks.E(it) } ?: HardwareVersion(0, 0, 0)
        collector.emit(NoOpUpdate.a)
        val latest = fetchLatestFirmware(hardware, onFailure) ?: return false
        collector.emit(UpdatingState(null, UpdateIdle.a))
        val firmware = downloadFirmware(latest, onFailure) ?: return false
        // If disconnecting fails, the gate is reopened before rethrowing so the device is not left
        // blocked from connecting.
        try {
            disconnectDevice()
        } catch (e: Throwable) {
            (connection as ConnectionGateImpl).c(true)
            throw e
        }
        // The gate is reopened on both failure and success of the update, so it never stays closed
        // after this method returns.
        try {
            versionMapper.c(
                device,
                firmware,
                hardware.a()
            ).collect { update: UpdateServiceExecution ->
                collector.emit(
                    UpdatingState(
                        progressState = ProgressState.Updating(update.progress),
                        updateStatusRes = update.updateStatusRes
                    )
                )
            }
        } catch (e: Throwable) {
            (connection as ConnectionGateImpl).c(true)
            throw e
        }
        (connection as ConnectionGateImpl).c(true)
        return true
    }


    suspend fun downloadFirmware(info: FirmwareInfo, onFailure: Callback3): FirmwarePackage? {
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
                AppLog.a.g("Failed to download firmware", error)
                val retryPrompt = onFailure.invoke(DownloadStatus.FAILED_TO_DOWNLOAD) as Flow
                // A true answer from the prompt ends the retries with null; any other answer loops
                // and downloads again.
                if (Await.J(retryPrompt)) return null
            }
        }
    }

    suspend fun fetchLatestFirmware(hardware: HardwareVersion, onFailure: Callback3): FirmwareInfo? {
        // Retries while active until the prompt returned by onFailure answers true
        while (true) {
            // Stops retrying with null once the coroutine is no longer active.
            if (!Await.T(coroutineContext)) return null
            try {
                return downloader.I(hardware)
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (error: Throwable) {
                AppLog.a.g("Failed to fetch latest firmware version", error)
                val retryPrompt = onFailure.invoke(DownloadStatus.FAILED_TO_DOWNLOAD) as Flow
                if (Await.J(retryPrompt)) return null
            }
        }
    }

    suspend fun forgetDevice(address: String): Any? {
        val device = AnimationLauncher.o(connection, address)
        // With no matching connected device, only the stored bond entry for this address is
        // cleared and false is returned.
        if (device == null) {
            CoroutineUtils.N(bondStore, address)
            return false
        }
        return Coroutines.J0(Dispatchers3.a, ForgetDeviceCommand(15, null, this, device, address))
    }

    suspend fun sendFactoryReset(device: FetchRequest) {
        // The factory reset is sent at most twice; after the second miss the method returns
        // without further action.
        for (i in 0..<2) {
            val target = device as RebootableDevice
            target.requestReboot(RebootType.FACTORY)
            // A null result means the device stayed connected, so the reset is sent again
            if (AnimationLauncher.l0(resetDelay, StartBondCommand(target, null, 0)) != null) return
            AppLog.a.q("Beeline is still connected, it missed the factory reset message")
        }
    }

    suspend fun removeBond(address: String): Boolean {
        return try {
            bondHelper.c(
                (bondHelper.a.getSystemService("bluetooth") as BluetoothManager)
                    .adapter.getRemoteDevice(address)
            )
            true
        } catch (error: Throwable) {
            AppLog.a.g("Failed to remove bond", error)
            false
        }
    }

    suspend fun connectDevice(address: String) = run {
        (connection as ConnectionGateImpl).c(true)
        // Opens the gate, then waits up to one minute for the device; a timeout becomes
        // MissingDeviceException.
        AnimationLauncher.l0(connectTimeout, ReconnectUsbCommand(this, address, null, 0)) ?: throw MissingDeviceException.a
    }

    suspend fun findDevice(address: String): FetchRequest {
        (connection as ConnectionGateImpl).c(true)
        return AnimationLauncher.l0(connectTimeout, ReconnectUsbCommand(this, address, null, 3)) ?: throw MissingDeviceException.a
    }

    companion object {
        val connectTimeout = 1.minutes
        val bondTimeout = 5.seconds
        val resetDelay = 5.seconds
        val supportedModels = ArrayUtils2.L0(
            arrayOf(
                HardwareA,
                HardwareB,
                HardwareC
            )
        )
    }
}
