/*
 * Runs device pairing and firmware updating as a stream of BeelinePairingState values that a
 * caller observes until Complete. Every public flow first passes through withBluetoothReady, which
 * runs the work only while the BLE client is READY. Pairing scans through the shared replayed
 * scan, lets the caller pick a device, and bonds with it while the connection manager is disabled.
 * It then waits for a connection, reads device info and compares firmware versions. If needed it
 * checks the battery, updates through DFU and waits for the device to reconnect. Scan state lives
 * in scanSubscription, and the bonded address and name live in deviceSettings.
 */
package co.brivarix.beelinedevice.pairing

import co.brivarix.analytics.Analytics
import co.brivarix.analytics.AnalyticsEvent
import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDeviceConnection
import co.brivarix.beelinedevice.BeelineDeviceFinder
import co.brivarix.beelinedevice.BeelineDeviceNotification
import co.brivarix.beelinedevice.DeviceConnectionManager
import co.brivarix.beelinedevice.DeviceInfo
import co.brivarix.beelinedevice.firmware.BeelineFirmwareUpdate
import co.brivarix.beelinedevice.firmware.FirmwareInfo
import co.brivarix.beelinedevice.firmware.FirmwareUpdateProgress
import co.brivarix.ble.BluetoothDeviceHelper
import co.brivarix.ble.removeBond
import co.brivarix.bluetooth.device.BleClient
import co.brivarix.bluetooth.device.BleClientState
import co.brivarix.bluetooth.device.BleRemoteDevice
import co.brivarix.optional.Optional
import co.brivarix.rx.filterSome
import co.brivarix.rx.retryUnless
import co.brivarix.rx.withDefault
import co.brivarix.settings.DeviceSettings
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class BeelineDevicePairing(
    private val bleClient: BleClient,
    deviceFinder: BeelineDeviceFinder,
    private val bluetoothDeviceHelper: BluetoothDeviceHelper,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val firmwareUpdate: BeelineFirmwareUpdate,
    private val deviceSettings: DeviceSettings,
    private val scheduler: Scheduler
) {
    /**
     * replay() gives a connectable stream: no scan runs until startScanning calls connect(), and
     * every later subscriber first receives all devices seen since that connect.
     */
    private val allBeelinesScan = deviceFinder.scanForAllBeelines().replay()
    /**
     * Holds the live scan connection from connect(), or null while no scan is running.
     */
    private var scanSubscription: Disposable? = null

    /**
     * The reboot reply is dropped, and the bond is removed one second later so the device has time
     * to disconnect first; the whole chain runs on the io scheduler.
     */
    private fun rebootToFactory(connection: BeelineDeviceConnection) =
        connection
            .reboot(BeelineDevice.RebootType.FACTORY)
            .ignoreElement()
            // Give it a second to disconnect.
            .andThen(Completable.timer(1, TimeUnit.SECONDS))
            // Remove the bond with the rebooted device
            .doOnComplete { removeBond(connection.bluetoothDevice) }
            .subscribeOn(Schedulers.io())

    /**
     * Reads only the current connection value; singleOrError fails if the stream completes without
     * one. Result is true when a connected device was factory-rebooted, false when nothing was
     * connected.
     */
    fun clearBondedBeeline(): Single<Boolean> =
        deviceConnectionManager.streams
            // Get the current connected Beeline
            .connection.take(1)
            .singleOrError()
            // Reboot in factory mode
            .flatMap {
                val connection = it.value
                if (connection != null) {
                    rebootToFactory(connection).toSingleDefault(true)
                } else {
                    Single.just(false)
                }
            }
            // Clear the bonded Beeline
            .doOnSuccess {
                // Runs for both true and false, so the stored bonded address and name are cleared
                // whenever the lookup succeeds, but not when it errors.
                clearBondedBeeline2()
            }

    /**
     * Each failure is reported to analytics, and retryUnless is given the caller's answer for
     * FAILED_TO_DOWNLOAD, defaulting to false. Any error still left becomes an empty Optional,
     * which updateWhenConnected treats as "no update".
     */
    private fun fetchLatestFirmware(
        deviceInfo: DeviceInfo,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Single<Optional<FirmwareInfo>> =
        firmwareUpdate
            .latestFirmware(deviceInfo.hardwareVersion)
            .doOnError { error -> Analytics.trackNonFatal(error) }
            .retryUnless {
                skipFirmwareUpdate(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD).withDefault(false)
            }
            .map { Optional.of(it) }
            // Don't block connection on error
            .onErrorReturn { Optional.ofNull() }

    /**
     * Emits Pairing, then Paired once tryBond succeeds. The address and name are saved only on
     * success.
     */
    private fun pairWithDevice(device: BleRemoteDevice): Observable<BeelinePairingState> {
        return bluetoothDeviceHelper
            .tryBond(device)
            // Disable the device connection manager while we're pairing
            .doOnSubscribe { deviceConnectionManager.enabled = false }
            // Store the device in device settings
            .doOnSuccess {
                deviceSettings.bondedBeelineAddress.value = Optional.of(device.address)
                deviceSettings.bondedBeelineName.value = Optional.of(device.name)
            }
            // Re-enable the device connection manager
            .doFinally { deviceConnectionManager.enabled = true }
            .toObservable()
            // Report the paired device
            .map { BeelinePairingState.Paired as BeelinePairingState }
            .startWith(BeelinePairingState.Pairing)
    }

    /**
     * Example: with no battery reading within 5 seconds, false arrives and the caller is asked
     * about LOW_BATTERY. If an OK reading then arrives before they answer, Single.just(true)
     * finishes first and take(1) drops the prompt.
     */
    private fun updateIfAllowed(
        connection: BeelineDeviceConnection,
        info: FirmwareInfo,
        deviceInfo: DeviceInfo,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Observable<BeelinePairingState> {
        return canDeviceBeUpdated2(connection, deviceInfo)
            .flatMapSingle {
                if (it) {
                    Single.just(true)
                } else {
                    // The callback answers "skip?", so true here becomes false, meaning do not
                    // update.
                    skipFirmwareUpdate(FirmwareUpdateFailedReason.LOW_BATTERY).map { skip -> !skip }
                }
            }
            .take(1)
            .switchMap {
                if (it) {
                    // The DFU update reboots the device, so the flow ends only after
                    // waitForReconnect sees a new connection and emits Complete.
                    updateFirmwareViaDfu(connection, deviceInfo.hardwareVersion, info, skipFirmwareUpdate)
                        .concatWith(waitForReconnect())
                } else {
                    Observable.just(BeelinePairingState.Complete)
                }
            }
    }

    /**
     * Pairs to a beeline chosen by [picker] from the scanned devices.
     */
    fun pairToBeeline(
        picker: (List<BleRemoteDevice>) -> Maybe<BleRemoteDevice>,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Observable<BeelinePairingState> {
        // Each round emits Scanning, picks one device and runs its flow; repeat() starts a new
        // round when that flow completes. The rounds stop only when takeUntil in
        // withBluetoothReady sees Complete. A DFU-mode flash never emits Complete, so scanning
        // starts again afterwards.
        return withBluetoothReady {
            pickDevice(picker)
                .concatMap { device ->
                    if (device.isInDfuMode) {
                        // Devices already in DFU mode skip bonding and are flashed directly.
                        updateFromLatestFirmware(device)
                    } else {
                        pairAndUpdate(device, skipFirmwareUpdate)
                    }
                }
                .startWith(BeelinePairingState.Scanning)
                .repeat()
        }
            .doOnSubscribe {
                Analytics.track(AnalyticsEvent.PairingStarted)
            }
            .doOnError {
                Analytics.trackNonFatal(it)
                Analytics.track(AnalyticsEvent.PairingFailed)
            }
            .doOnComplete {
                // Completion happens only after Complete has been emitted; disposing the stream
                // tracks neither completion nor failure.
                Analytics.track(AnalyticsEvent.PairingCompleted)
            }
    }

    /**
     * concat starts the update only after bonding completes. A bonding error ends the stream
     * before any connection attempt.
     */
    private fun pairAndUpdate(
        device: BleRemoteDevice,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ) =
        Observable.concat(
            pairWithDevice(device),
            // When we're done pairing we want to go straight into updating
            updateWhenConnected(skipFirmwareUpdate)
        )

    /**
     * Connects to a paired beeline, updating its firmware if needed.
     */
    private fun updateWhenConnected(
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Observable<BeelinePairingState> {
        // Emits Connecting, then CheckingForUpdates after the first connection whose device info
        // loads, then either Complete or the update states.
        return waitForConnection2()
            .flatMapSingle { connection -> connection.deviceInfo.map { connection to it } }
            // Handle the first successful connection and continue
            .take(1)
            .switchMap { (connection, deviceInfo) ->
                fetchLatestFirmware(deviceInfo, skipFirmwareUpdate)
                    .flatMapObservable {
                        val firmware = it.value
                        // An empty Optional (fetch failed or skipped) or an equal version string
                        // both end in Complete.
                        if (firmware != null &&
                            // Is the beeline already running the latest firmware?
                            firmware.version != deviceInfo.firmware.version) {
                            updateIfAllowed(
                                connection,
                                firmware,
                                deviceInfo,
                                skipFirmwareUpdate
                            )
                        } else {
                            Observable.just(BeelinePairingState.Complete)
                        }
                    }
                    .startWith(BeelinePairingState.CheckingForUpdates)
            }
            .startWith(BeelinePairingState.Connecting)
    }

    fun updatePairedBeeline(
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Observable<BeelinePairingState> {

        // The same connect-and-check flow as after pairing, for a device that is already bonded.
        return withBluetoothReady {
            updateWhenConnected(skipFirmwareUpdate)
        }
            .doOnSubscribe {
                Analytics.track(AnalyticsEvent.FirmwareUpdateStarted)
            }
            .doOnError {
                Analytics.trackNonFatal(it)
                Analytics.track(AnalyticsEvent.FirmwareUpdateFailed)
            }
            .doOnComplete {
                Analytics.track(AnalyticsEvent.FirmwareUpdateCompleted)
            }
    }

    /**
     * A bootloaderVersion of 0 allows the update without reading the battery.
     */
    private fun canDeviceBeUpdated2(
        connection: BeelineDeviceConnection,
        version: DeviceInfo
    ): Observable<Boolean> {
        // Check battery status. Allow updates when battery is OK or charging
        return if (version.firmware.bootloaderVersion == 0) {
            Observable.just(true)
        } else {
            // Battery is OK when it is not low or is charging
            val batteryOk = connection.batteryStatus.map {
                // Examples: not low, not charging gives true; low and charging gives true; low and
                // not charging gives false.
                !it.isBatteryLow || it.chargingStatus == BeelineDevice.ChargingStatus.CHARGING
            }
            // ambArray keeps whichever source emits first. A reading within 5 seconds wins
            // outright; otherwise the timer branch emits false and then follows live readings.
            // distinctUntilChanged drops repeated values.
            Observable.ambArray(
                batteryOk,
                // Or, if we don't get a battery reading after a period, report false and keep listening
                Single.timer(5, TimeUnit.SECONDS, scheduler)
                    .flatMapObservable { batteryOk.startWith(false) }
            ).distinctUntilChanged()
        }
    }

    private fun waitForConnection2(): Observable<BeelineDeviceConnection> {
        // defer reads the connection stream only on subscription. Enabling the manager there lets
        // it connect even after pairWithDevice has toggled it. filterSome passes only present
        // connections.
        return Observable.defer {
            deviceConnectionManager
                .streams.connection
                .filterSome()
                .doOnSubscribe { deviceConnectionManager.enabled = true }
        }
    }

    private fun clearBondedBeeline2() {
        deviceSettings.bondedBeelineAddress.value = Optional.ofNull()
        deviceSettings.bondedBeelineName.value = Optional.ofNull()
    }

    /**
     * Emits Reconnecting at once and Complete on the first connection that arrives afterwards.
     */
    private fun waitForReconnect(): Observable<BeelinePairingState> {
        return waitForConnection2()
            // Device is reconnected.
            .take(1)
            .map { BeelinePairingState.Complete as BeelinePairingState }
            .startWith(BeelinePairingState.Reconnecting)
    }

    // Reboot the device into DFU mode and update the firmware.
    private fun updateFirmwareViaDfu(
        connection: BeelineDeviceConnection,
        hardwareVersion: BeelineDeviceNotification.HardwareVersion,
        info: FirmwareInfo,
        skipFirmwareUpdate: (FirmwareUpdateFailedReason) -> Single<Boolean>
    ): Observable<BeelinePairingState> {

        // Download failures are tracked and handed to retryUnless. Any error still left is turned
        // into an empty Maybe by onErrorComplete, so no DFU reboot happens and only Downloading is
        // emitted. Each progress value is wrapped in Updating.
        val fetchAndBootloadFirmware = firmwareUpdate
            .downloadFirmware(hardwareVersion, info)
            .doOnError {
                Analytics.trackNonFatal(it)
            }
            .retryUnless {
                skipFirmwareUpdate(FirmwareUpdateFailedReason.FAILED_TO_DOWNLOAD).withDefault(false)
            }
            .toMaybe()
            .onErrorComplete()
            .flatMapObservable { firmware ->
                firmwareUpdate.rebootToDfuAndUpdate(connection, firmware)
            }
            // Report download
            .startWith(FirmwareUpdateProgress.Downloading)
            // Map progress reports to important state changes
            .map { BeelinePairingState.Updating(it) as BeelinePairingState }

        return fetchAndBootloadFirmware
    }

    private fun updateFromLatestFirmware(
        reader: BleRemoteDevice
    ): Observable<BeelinePairingState> {
        // The hardware version comes from the advertised name, which must be non-null; otherwise
        // the !! throws. Errors in this flow are not swallowed and reach pairToBeeline's error
        // handler.
        val version = BeelineDeviceNotification.HardwareVersion.fromName(reader.name!!)
        return firmwareUpdate
            .latestFirmware(version)
            .flatMapObservable { info ->
                firmwareUpdate
                    .downloadFirmware(version, info)
                    .flatMapObservable {
                        firmwareUpdate.flashFirmware(reader, it)
                    }
                    .startWith(FirmwareUpdateProgress.Downloading)
                    .map { BeelinePairingState.Updating(it) as BeelinePairingState }
            }
            .startWith(BeelinePairingState.CheckingForUpdates)
    }

    private fun withBluetoothReady(
        action: () -> Observable<BeelinePairingState>
    ): Observable<BeelinePairingState> {
        // switchMap restarts on every client state change. A state other than READY cancels any
        // running action and emits one status value; returning to READY runs the action again from
        // the start.
        return bleClient.state
            .switchMap {
                when (it) {
                    BleClientState.READY -> action()
                    BleClientState.LOCATION_SERVICES_NOT_ENABLED ->
                        Observable.just(BeelinePairingState.LocationServicesDisabled)
                    BleClientState.LOCATION_PERMISSION_NOT_GRANTED ->
                        Observable.just(BeelinePairingState.LocationPermissionNotGranted)
                    BleClientState.BLUETOOTH_NOT_ENABLED ->
                        Observable.just(BeelinePairingState.BluetoothDisabled)
                    BleClientState.BLUETOOTH_NOT_AVAILABLE ->
                        Observable.just(BeelinePairingState.BluetoothNotAvailable)
                }
            }
            // Complete once the complete state has been emitted
            .takeUntil(Predicate { it == BeelinePairingState.Complete })
    }

    /**
     * Collects scan results for 3 seconds, possibly none, and offers that list to the picker. If
     * the picker returns empty, repeat() opens another 3-second window, which begins with all
     * devices replayed so far. The final take(1) stops after the first picked device. Scanning
     * starts once on subscription and stops on termination or disposal.
     */
    private fun pickDevice(
        picker: (List<BleRemoteDevice>) -> Maybe<BleRemoteDevice>
    ) = allBeelinesScan
        .buffer(3, TimeUnit.SECONDS, scheduler)
        .take(1)
        .switchMapMaybe { devices ->
            picker(devices)
        }
        .repeat()
        .take(1)
        .doOnSubscribe { startScanning() }
        .doFinally { stopScanning() }

    private fun startScanning() {
        // Dropping any earlier connection first means at most one scan connection is held at a
        // time.
        stopScanning()
        scanSubscription = allBeelinesScan.connect()
    }

    private fun stopScanning() {
        scanSubscription?.dispose()
        scanSubscription = null
    }

    /**
     * Reasons passed to skipFirmwareUpdate, whose true answer means skip the update.
     */
    enum class FirmwareUpdateFailedReason {
        LOW_BATTERY,
        FAILED_TO_DOWNLOAD
    }
}
