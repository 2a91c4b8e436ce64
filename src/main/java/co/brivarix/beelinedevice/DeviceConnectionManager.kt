/*
 * Turns an on/off switch, the Bluetooth client's state and the stored bonded MAC address into one
 * stream of DeviceConnectionState values, ending in Connected with an open
 * BeelineDeviceConnection. Enabling starts a chain of switchMaps: Bluetooth state, then saved
 * address, then bond state, then discovery, then the connection itself. A newer value at any level
 * disposes everything below it, which closes an open connection through doOnDispose. Every state
 * passes through updateState into stateSubject, which the public properties and StateStreams read.
 * The target firmware is held in its own subject and is not consulted by the connection chain.
 */
package co.brivarix.beelinedevice

import android.bluetooth.BluetoothDevice
import co.brivarix.beelinedevice.ConnectionFailureReason.Disconnected
import co.brivarix.beelinedevice.ConnectionFailureReason.Unknown
import co.brivarix.beelinedevice.DeviceConnectionState.BluetoothNotAvailable
import co.brivarix.beelinedevice.DeviceConnectionState.BluetoothNotEnabled
import co.brivarix.beelinedevice.DeviceConnectionState.CheckingBluetoothState
import co.brivarix.beelinedevice.DeviceConnectionState.CheckingPairedBeeline
import co.brivarix.beelinedevice.DeviceConnectionState.Connected
import co.brivarix.beelinedevice.DeviceConnectionState.ConnectingToPairedBeeline
import co.brivarix.beelinedevice.DeviceConnectionState.Disabled
import co.brivarix.beelinedevice.DeviceConnectionState.Error
import co.brivarix.beelinedevice.DeviceConnectionState.LocationPermissionNotGranted
import co.brivarix.beelinedevice.DeviceConnectionState.LocationServicesNotEnabled
import co.brivarix.beelinedevice.DeviceConnectionState.NotPairedToBeeline
import co.brivarix.beelinedevice.DeviceConnectionState.SearchingForPairedBeeline
import co.brivarix.beelinedevice.firmware.FirmwareVersions
import co.brivarix.bluetooth.device.BleClientState
import co.brivarix.bluetooth.device.BleDevice
import co.brivarix.bluetooth.device.BleDeviceConnectionException
import co.brivarix.bluetooth.device.BleDeviceState
import co.brivarix.bluetooth.device.BleRemoteDevice
import co.brivarix.bluetooth.device.BleClient
import co.brivarix.helpers.BluetoothDeviceHelper
import co.brivarix.optional.Optional
import co.brivarix.rx.handleErrors
import co.brivarix.rx.hasValue
import co.brivarix.settings.DeviceSettings
import co.brivarix.util.Errors
import co.brivarix.util.rx.subscribeOnNext
import co.brivarix.util.rx.withDelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * beelineConnectionCreator wraps each discovered BleDevice in a connection, and scheduler is used
 * both for subscribing and for the delay before discovery.
 */
class DeviceConnectionManager constructor(
    private val bluetoothDeviceHelper: BluetoothDeviceHelper,
    private val deviceSettings: DeviceSettings,
    private val bleClient: BleClient,
    private val scheduler: Scheduler,
    private val beelineConnectionCreator: (BleDevice) -> BeelineDeviceConnection
) {
    /**
     * Holds the subscription made in init.
     */
    private val disposables = CompositeDisposable()
    /**
     * The default value keeps targetFirmware's non-null assertion from failing before
     * setTargetFirmware is called.
     */
    private val targetFirmwareSubject = BehaviorSubject.createDefault(FirmwareVersions.version_2_9)
    private val isEnabledSubject = BehaviorSubject.createDefault(false)
    /**
     * Starting at Disabled means currentState always has a value, even before the first update.
     */
    private val stateSubject = BehaviorSubject.createDefault<DeviceConnectionState>(Disabled)
    private val streams = StateStreams()

    /**
     * Each getter builds a new Observable on every access rather than caching one.
     */
    inner class StateStreams {
        val macAddress: Observable<Optional<String>>
                get() = deviceSettings.bondedMacAddress.observe()

        // Only Connected yields a filled Optional, so subscribers see empty for every other state,
        // including Error.
        val connectionStream: Observable<Optional<BeelineDeviceConnection>>
            get() = stateSubject
                .map(ConnectionOptionalMapper())

        val stateStream: Observable<DeviceConnectionState>
            get() = stateSubject.hide()

        val targetFirmwareStream: Observable<BeelineDeviceNotification.FirmwareVersion>
            get() = targetFirmwareSubject.hide()

        // Derived from the settings stream, not stateSubject, so it emits whether an address is
        // stored rather than the live link state.
        val connectedStream: Observable<Boolean>
            get() = macAddress.hasValue()
    }

    /**
     * Turning the switch off disposes the whole inner chain, closing any connection, and emits
     * Disabled. On an error, the chain is logged and then resubscribed by retry, starting again
     * from isEnabledSubject's current value.
     */
    init {
        // While enabled, follow the Bluetooth state and from there the paired Beeline
        isEnabledSubject
            .distinctUntilChanged()
            .switchMap { enabled ->
                if (enabled) {
                    observeBluetoothState()
                } else {
                    Observable.just<DeviceConnectionState>(Disabled)
                }
            }
            .doOnError(Errors.createLogHandler())
            .handleErrors()
            .retry()
            .subscribeOn(scheduler)
            .subscribeOnNext { state -> updateState(state) }
            .addTo(disposables)
    }

    /**
     * Only READY goes on to the bonded device. The other client states map to a single fixed
     * state, and startWith emits CheckingBluetoothState on every subscription.
     */
    private fun observeBluetoothState(): Observable<DeviceConnectionState> =
        bleClient.state
            .switchMap { state ->
                when (state) {
                    BleClientState.BLUETOOTH_NOT_AVAILABLE -> Observable.just<DeviceConnectionState>(BluetoothNotAvailable)
                    BleClientState.BLUETOOTH_NOT_ENABLED -> Observable.just<DeviceConnectionState>(BluetoothNotEnabled)
                    BleClientState.LOCATION_PERMISSION_NOT_GRANTED -> Observable.just<DeviceConnectionState>(LocationPermissionNotGranted)
                    BleClientState.LOCATION_SERVICES_NOT_ENABLED -> Observable.just<DeviceConnectionState>(LocationServicesNotEnabled)
                    BleClientState.READY -> observeBondedBeeline()
                }
            }
            .startWith(CheckingBluetoothState)

    /**
     * An empty address gives NotPairedToBeeline. A new address cancels any attempt or connection
     * made for the previous one.
     */
    private fun observeBondedBeeline(): Observable<DeviceConnectionState> =
        streams.macAddress
            .switchMap { beelineMacAddress ->
                if (beelineMacAddress.value == null) {
                    Observable.just<DeviceConnectionState>(NotPairedToBeeline)
                } else {
                    connectByMacAddress(beelineMacAddress.value!!)
                }
            }

    /**
     * defer makes bleClient.get run again on each subscription instead of once when the Observable
     * is built.
     */
    private fun connectByMacAddress(mac: String): Observable<DeviceConnectionState> =
        Observable.defer {
            val result = bleClient.get(mac)
            // Writes the address the client reports back into the same setting that
            // observeBondedBeeline observes.
            deviceSettings.bondedMacAddress.value = Optional.of(result.initialMacAddress)

            bluetoothDeviceHelper.getBondState(result.bluetoothDevice)
                .switchMap { bondingState ->
                    when (bondingState) {
                        // Only BOND_BONDED proceeds, delayed by one second through withDelay. Any
                        // other bond state becomes Error(NotBonded).
                        BluetoothDevice.BOND_BONDED ->
                            awaitPairing(result).withDelay(1, TimeUnit.SECONDS, scheduler)
                        else -> Observable.just<DeviceConnectionState>(Error(ConnectionFailureReason.NotBonded))
                    }
                }
                .startWith(CheckingPairedBeeline)
        }

    /**
     * Discovery gets a timeout of 5 in timeUnit, which is seconds. Any thrown error becomes an
     * Error state through ErrorToStateMapper. takeUntil emits that first Error and then completes,
     * so a BleDeviceConnectionException or a later Error(Disconnected) from observeConnection ends
     * this attempt.
     */
    private fun awaitPairing(device: BleRemoteDevice): Observable<DeviceConnectionState> =
        Observable.defer {
            device
                .discover(5, timeUnit)
                .switchMap { state ->
                    when (state) {
                        is BleDeviceState.Searching -> Observable.just<DeviceConnectionState>(SearchingForPairedBeeline)
                        is BleDeviceState.Connecting -> Observable.just<DeviceConnectionState>(ConnectingToPairedBeeline)
                        is BleDeviceState.Disconnected -> observeConnection(state.device)
                    }
                }
                .onErrorReturn(ErrorToStateMapper())
                .takeUntil(HasErrorFilter())
        }

    /**
     * Merges two Singles. Device info arriving gives Connected, and isClosed completing gives
     * Error(Disconnected). Disposing the result, for example when an upstream switchMap moves on,
     * closes the connection.
     */
    private fun observeConnection(device: BleDevice): Observable<DeviceConnectionState> {
        val connection: BeelineDeviceConnection = beelineConnectionCreator(device)
        return Single.merge(
            connection.getDeviceInfo()
                .map(ConnectedStateMapper(connection)),
            connection.isClosed()
                .toSingleDefault(Error(Disconnected))
        )
            .toObservable()
            .subscribeOn(scheduler)
            .doOnDispose(ConnectionCloser(connection))
    }

    /**
     * Repeating the current value has no effect because init applies distinctUntilChanged.
     */
    fun setEnabled(enabled: Boolean) {
        isEnabledSubject.onNext(enabled)
    }

    fun setTargetFirmware(value: BeelineDeviceNotification.FirmwareVersion) {
        targetFirmwareSubject.onNext(value)
    }

    /**
     * Skips states equal to the current one, so a restart that re-emits the same state does not
     * notify subscribers again.
     */
    private fun updateState(state: DeviceConnectionState) {
        if (state != currentState) {
            Timber.d("State: $state")
            stateSubject.onNext(state)
        }
    }

    /**
     * Null unless the current state is Connected.
     */
    val connection: BeelineDeviceConnection?
        get() =
            when (val state = currentState) {
                is Connected -> state.connection
                else -> null
            }

    val streamsHolder: StateStreams
        get() = streams

    val targetFirmware: BeelineDeviceNotification.FirmwareVersion
        get() = targetFirmwareSubject.value!!

    val isConnected: Boolean
        get() = currentState is Connected

    private val currentState: DeviceConnectionState
        get() = stateSubject.value!!

    private class ErrorToStateMapper :
        Function<Throwable, DeviceConnectionState> {
        override fun apply(error: Throwable): DeviceConnectionState {
            // Connection exceptions keep their own reason; anything else is wrapped as Unknown.
            val reason = when (error) {
                is BleDeviceConnectionException -> error.reason
                else -> Unknown(error)
            }
            return Error(reason)
        }
    }

    /**
     * Paired with takeUntil, the matching Error state is still emitted before the stream
     * completes.
     */
    private class HasErrorFilter : Predicate<DeviceConnectionState> {
        override fun test(state: DeviceConnectionState) =
            state is Error
    }

    /**
     * Ignores the device info value itself; success alone means connected.
     */
    private class ConnectedStateMapper(private val connection: BeelineDeviceConnection) :
        Function<Any, Connected> {
        override fun apply(it: Any) = Connected(connection)
    }

    /**
     * Runs as the doOnDispose action of observeConnection.
     */
    private class ConnectionCloser(private val connection: BeelineDeviceConnection) : Action {
        override fun run() {
            connection.close()
        }
    }

    private class ConnectionOptionalMapper : Function<DeviceConnectionState, Optional<BeelineDeviceConnection>> {
        override fun apply(state: DeviceConnectionState): Optional<BeelineDeviceConnection> =
            when (state) {
                is Connected -> Optional.of(state.connection)
                else -> Optional.empty()
            }
    }

    companion object {
        /**
         * Seconds, used as the unit of the discovery timeout.
         */
        val timeUnit = TimeUnit.SECONDS
    }

}
