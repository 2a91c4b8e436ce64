/*
 * Wraps a BLE connection, parsing its notifications into device notifications and routing them
 * into subjects for firmware, hardware, battery, screen, buttons and orientation. Construction
 * starts the notification handler, the firmware request, the follow-up request and the heartbeat,
 * each added to one CompositeDisposable that close() disposes. Outgoing messages go through
 * send(), which writes firmware-dependent messages only once product and firmware are known, and
 * through writeBytes(), which adds a 5-second timeout and failure reporting. The ConnectedDevice
 * overrides expose the same state as plain values, flows and suspend calls.
 */
package co.brivarix.beelinedevice

import android.bluetooth.BluetoothDevice
import co.brivarix.analytics.Analytics
import co.brivarix.beelinedevice.BeelineDeviceNotification.ChargeInfo
import co.brivarix.beelinedevice.BeelineDeviceNotification.FirmwareVersion
import co.brivarix.beelinedevice.BeelineDeviceNotification.HardwareVersion
import co.brivarix.beelinedevice.messages.Heartbeat
import co.brivarix.beelinedevice.messages.RequestAfterFirmwareVersion
import co.brivarix.beelinedevice.messages.RequestFirmwareVersion
import co.brivarix.bluetooth.device.BleDevice
import co.brivarix.optional.Optional
import co.brivarix.rx.asObservable
import co.brivarix.rx.filterPresent
import co.brivarix.util.rx.subscribeLogged
import co.brivarix.util.rx.subscribeWith
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import unnamed.BatteryStatus
import unnamed.ConnectedDevice
import unnamed.RequestReboot
import java.util.concurrent.TimeUnit

class BeelineDeviceConnection constructor(
    private val connection: BleDevice,
    private val scheduler: Scheduler
) : ConnectedDevice, unnamed.ValueSource {
    /**
     * Holds every subscription started in init; close() disposes it, which stops the heartbeat,
     * pending retries and notification routing.
     */
    val disposables = CompositeDisposable()
    private val isClosedSubject = CompletableSubject.create()
    /**
     * Keeps only the first FirmwareVersion; send() and firmwareVersion read its value
     * synchronously, and late subscribers still receive it.
     */
    private val firmwareVersionSubject = SingleSubject.create<FirmwareVersion>()
    private val hardwareVersionSubject = SingleSubject.create<HardwareVersion>()
    /**
     * Replays the latest ChargeInfo to new subscribers; its first value also ends the one-second
     * heartbeat timer.
     */
    private val batteryStatusSubject = BehaviorSubject.create<ChargeInfo>()
    /**
     * Starts as empty, so getScreen() returns null until the first ScreenChange arrives, and
     * again once close() has completed the subject.
     */
    private val screenSubject = BehaviorSubject.createDefault<Optional<BeelineDevice.Screen>>(Optional.empty())
    /**
     * Delivers only presses that arrive after a subscriber joins; nothing is replayed.
     */
    private val buttonPressesSubject = PublishSubject.create<BeelineDeviceNotification.UserTriggeredNotification.ButtonPress>()
    /**
     * Starts as UNKNOWN and is not completed by close(), so the last state stays readable.
     */
    private val lockStateSubject = BehaviorSubject.createDefault(BeelineDevice.OrientationState.UNKNOWN)
    /**
     * share() gives the logger, the state router and outside callers one subscription to the
     * device's notifications; a parse exception errors the stream and reaches the fatal-error
     * handler.
     */
    private val unsafeDeviceActions: Observable<BeelineDeviceNotification> =
        connection.rxNotifications()
            .map(ParseNotification)
            .filterPresent()
            .subscribeOn(scheduler)
            .share()

    /**
     * Both requestAfterFirmwareVersion() and setupHeartbeat() wait on firmwareVersionSubject, so
     * they send nothing until the handler has routed a FirmwareVersion reply.
     */
    init {
        setupNotificationHandler()
        requestFirmwareVersion()
        requestAfterFirmwareVersion()
        setupHeartbeat()
    }

    /**
     * Notification types not listed here are dropped from the state, though they still reach the
     * logger and getDeviceActions() subscribers.
     */
    private fun handleNotification(notification: BeelineDeviceNotification) {
        when (notification) {
            is BeelineDeviceNotification.FirmwareVersion -> firmwareVersionSubject.onSuccess(notification)
            is BeelineDeviceNotification.HardwareVersion -> hardwareVersionSubject.onSuccess(notification)
            is BeelineDeviceNotification.ChargeInfo -> batteryStatusSubject.onNext(notification)
            is BeelineDeviceNotification.UserTriggeredNotification.ScreenChange -> screenSubject.onNext(Optional.of(notification.screen))
            is BeelineDeviceNotification.UserTriggeredNotification.ButtonPress -> buttonPressesSubject.onNext(notification)
            is BeelineDeviceNotification.OrientationStateChange -> lockStateSubject.onNext(notification.state)
            else -> {}
        }
    }

    /**
     * Writes with ignoreError false so failures surface, then turns GATT errors, timeouts and
     * disconnects into completion; any other error reaches the caller.
     */
    fun reboot(type: BeelineDevice.RebootType): Completable =
        writeBytes(RequestReboot(type).toByteArray(), false)
            .onErrorResumeNext(TransientErrorFilter)

    /**
     * The failure is reported before onErrorComplete runs, so even ignored errors reach analytics.
     */
    private fun writeBytes(bytes: ByteArray, ignoreError: Boolean = true) = connection.writeTx(bytes)
        .timeout(5, TimeUnit.SECONDS, scheduler)
        .subscribeOn(scheduler)
        .doOnError(SendFailureLogger(bytes))
        .let { if (ignoreError) it.onErrorComplete() else it }

    /**
     * An unsupported message type throws IllegalArgumentException at call time, before any
     * Completable is returned.
     */
    fun send(message: BeelineDeviceMessage, ignoreError: Boolean = true): Completable {
        return when (message) {
            is RawMessage -> writeBytes(message.bytes(), ignoreError)
            is FirmwareDependentMessage -> {
                // Completes without writing while the hardware or firmware version is still
                // unknown, or when the message is not supported for that pair.
                product?.let { product ->
                    firmwareVersionSubject.value?.let {
                        if (message.supportedFor(it, product)) {
                            writeBytes(message.encode(it, product), ignoreError)
                        } else {
                            Completable.complete()
                        }
                    } ?: Completable.complete()
                } ?: Completable.complete()
            }
            // The newer protocol's commands, by the same rule: skipped until the product and a firmware they take are known.
            is unnamed.BikeCommand -> {
                val type = productType()
                val firmware = unnamed.DeviceState.parse(firmwareVersion)
                if (type != null && firmware != null && firmware.supports(message.requiredState(type))) {
                    writeBytes(message.encode(firmware, type), ignoreError)
                } else {
                    Completable.complete()
                }
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Sent with ignoreError false so a failed write triggers the retry: one attempt plus five
     * retries, six writes in all, then the connection closes.
     */
    private fun requestFirmwareVersion() {
        send(RequestFirmwareVersion, false)
            .retry(5)
            .doOnError { close() }
            .subscribeLogged()
            .addTo(disposables)
    }

    /**
     * A retry resubscribes to the whole chain, but the cached firmware version is replayed at
     * once, so each retry only resends the request.
     */
    private fun requestAfterFirmwareVersion() {
        getFirmwareVersion().flatMapCompletable {
            send(RequestAfterFirmwareVersion, false)
        }
            .retry(5)
            .doOnError { close() }
            .subscribeOn(scheduler)
            .subscribeLogged()
            .addTo(disposables)
    }

    private fun setupNotificationHandler() {
        // An error in the notification stream is treated as fatal: it is reported and the
        // connection closed. Both subscribe at once (the stream itself starts on the scheduler), so the
        // handler is there before init sends the firmware request.
        unsafeDeviceActions
            .subscribe(
                ActionLogger,
                Consumer {
                    Analytics.reporter.e(Exception("Device action error", it))
                    close()
                }
            )
            .addTo(disposables)

        // close() disposes both subscriptions, so share() can release the device subscription once
        // no outside subscriber remains.
        getDeviceActions().subscribeWith(::handleNotification).addTo(disposables)
    }

    // Once the firmware version is known, sends a heartbeat every second until the first battery status
    // arrives and on every read from the device.
    private fun setupHeartbeat() {
        // The merged triggers are subscribed only after the firmware version arrives; startWith
        // sends one heartbeat at once, e.g. at t, t+1s, t+2s until the first ChargeInfo, then only
        // after reads. switchMapCompletable drops a pending write when the next trigger comes.
        Observable.merge(
            Observable.interval(1, TimeUnit.SECONDS, scheduler).takeUntil(getBatteryStatus())
                .map(NoOpLongConsumer),
            connection.rxReads().map(NoOpBytesConsumer)
        )
            .startWith(Unit)
            .let { heartbeat ->
                getFirmwareVersion().flatMapObservable { heartbeat }
                    .switchMapCompletable { send(Heartbeat) }
                    .subscribeOn(scheduler)
                    .subscribeLogged()
                    .addTo(disposables)
            }
    }

    /**
     * Disposing first stops routing before the streams complete; the firmware, hardware and
     * lock-state subjects are left open, so their last values stay readable.
     */
    fun close() {
        Timber.d("Closing connection")
        disposables.dispose()
        isClosedSubject.onComplete()
        batteryStatusSubject.onComplete()
        buttonPressesSubject.onComplete()
        screenSubject.onComplete()
    }

    fun getBatteryStatus(): Observable<ChargeInfo> = batteryStatusSubject.hide()

    fun getBluetoothDevice() : BluetoothDevice {
        return connection.device.bluetoothDevice
    }

    fun getButtonPresses(): Observable<BeelineDeviceNotification.UserTriggeredNotification.ButtonPress> = buttonPressesSubject.hide()

    fun getScreen(): BeelineDevice.Screen? {
        return screenSubject.value?.value
    }

    fun getDeviceActions(): Observable<BeelineDeviceNotification> = unsafeDeviceActions.asObservable()

    /**
     * Renamed on the JVM because the firmwareVersion property below already compiles to
     * getFirmwareVersion(); hardwareVersionSingle avoids the same clash.
     */
    @JvmName("firmwareVersionSingle")
    fun getFirmwareVersion(): Single<FirmwareVersion> = firmwareVersionSubject

    /**
     * Emits only after both the hardware and the firmware version have arrived.
     */
    fun getDeviceInfo(): Single<DeviceInfo> =
        Singles.zip(getHardwareVersion(), getFirmwareVersion()) { hardware, firmware -> DeviceInfo(hardware, firmware) }

    @JvmName("hardwareVersionSingle")
    fun getHardwareVersion(): Single<HardwareVersion> = hardwareVersionSubject

    fun getLockState(): Observable<BeelineDevice.OrientationState> = lockStateSubject.hide()

    fun getDeviceName() = connection.device.name

    fun isClosed(): Completable = isClosedSubject.hide()

    /**
     * Null until the hardware version arrives, which keeps send() from writing firmware-dependent
     * messages.
     */
    val product: BeelineDevice.Product?
        get() = hardwareVersionSubject.value?.product

    fun getProductOptional(): Single<Optional<BeelineDevice.Product>> = getHardwareVersion().map(ProductMapper)

    // The connected device as the screens read it (SubscriptionRepo lists this connection).
    override val address: String get() = connection.device.address

    /** The product id as major, the revision as minor; this protocol reports no edition. */
    override val hardwareVersion: unnamed.HardwareVersion?
        get() = hardwareVersionSubject.value?.let { unnamed.HardwareVersion(it.productId, it.revision, 0) }

    /** The hardware version as the analytics tracker reads a connected device's (listed only once known). */
    override fun get() = hardwareVersion

    /**
     * Null until the firmware version arrives; BikeCommand handling in send() parses this string.
     */
    override val firmwareVersion: String? get() = firmwareVersionSubject.value?.fullVersion

    /** This connection asks for no unique identifier. */
    override val serialNumber: String? get() = null

    /**
     * Each collector gets the latest ChargeInfo and later updates; the flow ends when close()
     * completes the battery subject.
     */
    override val batteryStatus = getBatteryStatus().asFlow().map { BatteryStatus(it.percentage, it.status) }

    /**
     * Null until the hardware version arrives, so BikeCommands are skipped until then.
     */
    override fun productType() = hardwareVersion?.product()

    /** This protocol reports no capabilities, so FindMyBeelineCoordinator never asks it for the alert. */
    override fun deviceInfo(): unnamed.DeviceCapabilities? = null

    /**
     * Returns at once without writing anything.
     */
    override suspend fun playAlert() = Unit

    /**
     * Suspends until the write completes; an error not filtered as transient is thrown from await.
     */
    override suspend fun requestReboot(type: BeelineDevice.RebootType) = reboot(type).await()

    /**
     * Uses send()'s default ignoreError, so write failures are swallowed, but an unknown message
     * type still throws.
     */
    override suspend fun sendMessage(message: BeelineDeviceMessage) = send(message).await()

    /**
     * Write errors and timeouts are reported and swallowed, so this returns normally even when the
     * write fails.
     */
    override suspend fun sendRaw(bytes: ByteArray) = writeBytes(bytes).await()
}
