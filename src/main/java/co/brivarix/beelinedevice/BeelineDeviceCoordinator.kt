/*
 * Keeps a connected Beeline device in step with the phone by reacting to the device connection
 * stream. Each time that stream emits, every subscription started by start() switches to the new
 * value. For a present connection it sends settings messages built from preferences, ride state,
 * location and phone battery, or records the firmware version and activity type. A null value
 * sends nothing, and the switch cancels any work still running for the previous connection.
 * Connection states, connection failures and device notifications are logged to Analytics, and all
 * subscriptions share one CompositeDisposable that stop() disposes.
 */
package co.brivarix.beelinedevice

import android.content.Context
import co.brivarix.analytics.Analytics
import co.brivarix.analytics.b.BatteryEvent
import co.brivarix.analytics.b.ButtonPressEvent
import co.brivarix.analytics.b.ConnectionDetailEvent
import co.brivarix.analytics.b.HardwareVersionEvent
import co.brivarix.analytics.b.SensorDataEvent
import co.brivarix.beelinedevice.p.EnableBacklight
import co.brivarix.beelinedevice.p.ResetDeviceMessage
import co.brivarix.beelinedevice.p.SetArrowStyleMessage
import co.brivarix.beelinedevice.p.SetDistanceUnit
import co.brivarix.beelinedevice.p.SetEasterEggMessage
import co.brivarix.beelinedevice.p.SetGeomagnetics
import co.brivarix.beelinedevice.p.SetPhoneBatteryLevel
import co.brivarix.beelinedevice.p.SetSpeedUnit
import co.brivarix.beelinedevice.p.SetTimeFormat
import co.brivarix.beelinedevice.p.SetUiOrientation
import co.brivarix.beelinedevice.p.ShowScreenMessage
import co.brivarix.location.geomagneticField
import co.brivarix.location.isStale
import co.brivarix.location.toLocationPoint
import co.brivarix.location.provider.LocationProvider
import co.brivarix.model.ActivityTypes
import co.brivarix.power.BatteryStatus
import co.brivarix.r.filterPresent
import co.brivarix.r.sampleEvery
import co.brivarix.repository.DeviceRepository
import co.brivarix.repository.UserRepository
import co.brivarix.riding.RideCoordinator
import co.brivarix.settings.DeviceSettings
import co.brivarix.settings.DisplayPreferences
import co.brivarix.settings.RoutePreferences
import co.brivarix.util.j.isBetween
import co.brivarix.util.n.subscribeSafely
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import org.joda.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Gets every collaborator through its constructor and holds no state beyond the disposables, so
 * nothing reaches the device until start() has run.
 */
class BeelineDeviceCoordinator(
    private val context: Context,
    private val deviceConnectionManager: DeviceConnectionManager,
    private val rideCoordinator: RideCoordinator,
    private val deviceRepository: DeviceRepository,
    private val userRepository: UserRepository,
    private val deviceSettings: DeviceSettings,
    private val routePreferences: RoutePreferences,
    private val displayPreferences: DisplayPreferences,
    private val locationProvider: LocationProvider,
    private val scheduler: Scheduler
) {
    /**
     * Holds every subscription made in start(). Once stop() has disposed it, an RxJava
     * CompositeDisposable disposes anything added later straight away, so calling start() again on
     * the same instance leaves nothing running.
     */
    private val disposables = CompositeDisposable()

    /**
     * Makes fifteen independent subscriptions, each on its own sources. Calling it twice without
     * stop() would subscribe each twice, so every message would go to the device twice per
     * connection.
     */
    fun start() {
        subscribeWhereTo()
        subscribeFirmwareVersion()
        subscribeDistanceUnit()
        subscribeSpeedUnit()
        subscribeTimeFormat()
        subscribeUiOrientation()
        subscribeArrowStyle()
        subscribeEasterEgg()
        subscribeReset()
        subscribeGeomagnetics()
        subscribePhoneBattery()
        subscribeAutoBacklight()
        subscribeActivityPreference()
        subscribeConnectionStateLogging()
        subscribeDeviceEventLogging()
    }

    /**
     * Runs once per connection emission, and the switch drops a send still in progress when a
     * newer connection value arrives.
     */
    private fun subscribeWhereTo() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> {
                        // The ride state is read once at connection time, not observed, so a ride
                        // that starts or ends later does not resend the screen.
                        val rideIsActive = rideCoordinator.isRideActive()
                        when (rideIsActive) {
                            true -> Completable.complete()
                            // With no active ride, a freshly connected device is sent the WHERE_TO
                            // screen; during a ride nothing is sent.
                            false -> connected.send(ShowScreenMessage(BeelineDevice.Screen.WHERE_TO))
                        }
                    }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Every firmware version the connected device emits is stored under that device's name.
     * flatMapCompletable lets several repository updates run at once, unlike the switch used for
     * sends elsewhere.
     */
    private fun subscribeFirmwareVersion() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> connected.hardwareFirmwareVersion
                        .flatMapCompletable { version ->
                            deviceRepository.updateFirmwareVersion(
                                connected.deviceName,
                                version
                            )
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    private fun subscribeArrowStyle() {
        // combineLatest emits only after all three sources have emitted, then on any change. The
        // elvis operator binds tighter than &&, so a missing ride counts as false. For example,
        // opted in and enabled with no active ride gives false, which means ARROWS.
        // distinctUntilChanged stops repeated equal results from resending the same style.
        Observables.combineLatest(
            userRepository.observeHasOptedInForRoadRating(),
            deviceSettings.roadRatingOnDevice.observe(),
            rideCoordinator.activeRide
        ) { optedIn, enabled, rideState ->
            optedIn && enabled && rideState.value?.isBicycleRide() ?: false
        }.distinctUntilChanged()
            .let { roadRatingOnDeviceEnabled ->
                deviceConnectionManager.streams.connectionStream
                    .switchMapCompletable { connection ->
                        when (val connected = connection.value) {
                            // Each new connection subscribes to the combined stream afresh, so the
                            // current arrow style is sent to every newly connected device and not
                            // only when a value changes.
                            null -> Completable.complete()
                            else -> roadRatingOnDeviceEnabled
                                .map { roadRating ->
                                    if (roadRating) BeelineDevice.ArrowStyle.PLUS_MINUS else BeelineDevice.ArrowStyle.ARROWS
                                }
                                .map(::SetArrowStyleMessage)
                                .switchMapCompletable { message -> connected.send(message) }
                        }
                    }
                    .subscribeOn(scheduler)
                    .subscribeSafely()
                    .addTo(disposables)
            }
    }

    /**
     * Sends the distance unit preference now and each time it changes. A newer unit cancels a send
     * that is still pending.
     */
    private fun subscribeDistanceUnit() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> displayPreferences.distanceUnit.observe()
                        .switchMapCompletable { unit ->
                            connected.send(SetDistanceUnit(unit))
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * The date window is worked out once, when start() runs, so a coordinator that keeps running
     * across the window's edges keeps the result it computed at start.
     */
    private fun subscribeEasterEgg() {
        val today = LocalDate()
        val christmas = LocalDate(today.year, 12, 6)
        val endOfXmas = LocalDate(today.year, 12, 31)
        val startOfNewYear = LocalDate(today.year, 1, 1)
        val endOfNewYear = LocalDate(today.year, 1, 6)
        // For example, today on 20 December falls in the first range and gives CHRISTMAS_SANTA. 10
        // January falls in neither range and gives DISABLED.
        val isChristmas = today.isBetween(christmas, endOfXmas) ||
                today.isBetween(startOfNewYear, endOfNewYear)
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> {
                        val easterEgg =
                            if (isChristmas) BeelineDevice.EasterEgg.CHRISTMAS_SANTA else BeelineDevice.EasterEgg.DISABLED
                        connected.send(SetEasterEggMessage(easterEgg))
                    }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Sends ResetDeviceMessage on every non-null connection emission, alongside the settings
     * messages the other subscriptions send for the same connection.
     */
    private fun subscribeReset() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> connected.send(ResetDeviceMessage)
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * throttleFirst passes the first location and then drops every location for the next 60
     * seconds. This limits geomagnetic updates to at most one a minute per connection.
     */
    private fun subscribeGeomagnetics() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> locationProvider.locations
                        .throttleFirst(60, TimeUnit.SECONDS)
                        .map { location -> location.geomagneticField }
                        .switchMapCompletable { geomagneticField ->
                            connected.send(
                                SetGeomagnetics(geomagneticField)
                            )
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * throttleLast emits only the latest battery level at the end of each 30 second window.
     * distinctUntilChanged then drops a level equal to the last one sent, so a steady battery
     * causes no further messages.
     */
    private fun subscribePhoneBattery() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> BatteryStatus.batteryLevel(context)
                        .throttleLast(30, TimeUnit.SECONDS)
                        .distinctUntilChanged()
                        .switchMapCompletable { level ->
                            connected.send(
                                SetPhoneBatteryLevel(level)
                            )
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * While auto backlight is on, enables the backlight whenever the location, sampled once a
     * minute, is not stale.
     */
    private fun subscribeAutoBacklight() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> {
                        // Built fresh for each connection. It maps each sampled location to
                        // whether it is not stale and forwards only changes, so true then true
                        // sends once.
                        val locationIndicator = locationProvider.locations
                            .sampleEvery(1, TimeUnit.MINUTES)
                            .map { !it.toLocationPoint().isStale() }
                            .distinctUntilChanged()

                        deviceSettings.autoBacklight
                            .observe()
                            .switchMap { autoBacklight ->
                                when (autoBacklight) {
                                    true -> locationIndicator
                                    // Turning auto backlight off completes the inner stream
                                    // without sending EnableBacklight(false), so the device keeps
                                    // whatever backlight state it was last sent. Turning it on
                                    // again resubscribes and sends the current value.
                                    false -> Observable.empty()
                                }
                            }
                            .switchMapCompletable { enabled ->
                                connected.send(EnableBacklight(enabled))
                            }
                    }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Builds SetSpeedUnit from the distance unit preference, so it is sent whenever that
     * preference emits for a connected device.
     */
    private fun subscribeSpeedUnit() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> displayPreferences.distanceUnit.observe()
                        .switchMapCompletable { unit ->
                            connected.send(SetSpeedUnit(unit))
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Sends the time format preference now and on each change, while the device stays connected.
     */
    private fun subscribeTimeFormat() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> displayPreferences.timeUnit.observe()
                        .switchMapCompletable { timeFormat ->
                            connected.send(SetTimeFormat(timeFormat))
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Devices whose product reports custom orientation support follow the uiOrientation setting. A
     * missing product or a false flag always gets TOP.
     */
    private fun subscribeUiOrientation() {
        deviceConnectionManager.streams.connectionStream
            .switchMapCompletable { connection ->
                when (val connected = connection.value) {
                    null -> Completable.complete()
                    else -> connected.productObservable
                        .flatMapObservable { optional ->
                            when (optional.value?.supportsCustomOrientation) {
                                // For example, a product with supportsCustomOrientation true and a
                                // stored orientation sends that stored value, then any later
                                // setting changes.
                                true -> deviceSettings.uiOrientation.observe()
                                else -> Observable.just(BeelineDevice.UiOrientation.TOP)
                            }
                        }
                        .switchMapCompletable { uiOrientation ->
                            connected.send(SetUiOrientation(uiOrientation))
                        }
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Turns each connected device's product into an activity type. A null connection yields no
     * values, so nothing is set until a device is connected.
     */
    private fun subscribeActivityPreference() {
        deviceConnectionManager.streams.connectionStream
            .switchMap { connection ->
                when (val connected = connection.value) {
                    null -> Observable.empty()
                    else -> connected.productObservable.toObservable()
                }
            }
            .filterPresent()
            .map { product -> ActivityTypes.fromProduct(product) }
            .subscribeOn(scheduler)
            .subscribeSafely { activityType ->
                if (!routePreferences.activityType.hasValue()) {
                    // Writes only when no activity type is stored yet, so the first connected
                    // product sets the default and later connections never overwrite an existing
                    // choice.
                    routePreferences.activityType.value = activityType
                }
            }
            .addTo(disposables)
    }

    /**
     * distinctUntilChanged drops consecutive equal states, so a state that repeats logs one event
     * instead of one per emission.
     */
    private fun subscribeConnectionStateLogging() {
        deviceConnectionManager.streams.stateStream
            .distinctUntilChanged()
            .subscribeOn(scheduler)
            .subscribeSafely { connectionState ->
                when (connectionState) {
                    is ConnectionState.CheckingPairedBeeline -> Analytics.logEvent("device_checking_paired")
                    is ConnectionState.SearchingForPairedBeeline -> Analytics.logEvent("device_searching")
                    is ConnectionState.ConnectingToPairedBeeline -> Analytics.logEvent("device_connecting")
                    is ConnectionState.Connected -> Analytics.logEvent("device_connected")
                    is ConnectionState.Error -> logConnectionError(connectionState.reason)
                }
            }
            .addTo(disposables)
    }

    /**
     * Maps each failure reason to a named DeviceConnectionError; only Unknown also carries its
     * underlying cause.
     */
    private fun logConnectionError(connectionFailureReason: ConnectionFailureReason) {
        val error = when (connectionFailureReason) {
            is ConnectionFailureReason.NotBonded -> DeviceConnectionError("device_not_bonded")
            is ConnectionFailureReason.ConnectionFailed -> DeviceConnectionError("device_connection_failed")
            is ConnectionFailureReason.Disconnected -> DeviceConnectionError("device_disconnected")
            is ConnectionFailureReason.ClosedConnection -> DeviceConnectionError("device_closed_connection")
            is ConnectionFailureReason.ServiceDiscoveryFailed -> DeviceConnectionError("device_service_discovery_failed")
            is ConnectionFailureReason.TxCharacteristicNotFound -> DeviceConnectionError("device_tx_characteristic_not_found")
            is ConnectionFailureReason.RxCharacteristicNotFound -> DeviceConnectionError("device_rx_characteristic_not_found")
            is ConnectionFailureReason.BatteryCharacteristicNotFound -> DeviceConnectionError("device_battery_characteristic_not_found")
            is ConnectionFailureReason.Unknown -> DeviceConnectionError("device_unknown_error", connectionFailureReason.cause)
        }
        // Failures are logged as errors, while the other connection states in
        // subscribeConnectionStateLogging are logged as plain events.
        Analytics.logError(error)
    }

    /**
     * The switch moves to the newest connection's notifications and drops the previous device's. A
     * null connection yields nothing, so events are logged only while a device is connected.
     */
    private fun subscribeDeviceEventLogging() {
        deviceConnectionManager.streams.connectionStream
            .switchMap { state ->
                when (val connected = state.value) {
                    null -> Observable.empty()
                    else -> connected.deviceActions
                }
            }
            .subscribeOn(scheduler)
            .subscribeSafely { notification ->
                when (notification) {
                    is BeelineDeviceNotification.FirmwareVersion ->
                        Analytics.logEvent(SensorDataEvent(notification))
                    is BeelineDeviceNotification.HardwareVersion ->
                        Analytics.logEvent(HardwareVersionEvent(notification))
                    is BeelineDeviceNotification.OrientationStateChange ->
                        Analytics.logEvent(BatteryEvent(notification))
                    is BeelineDeviceNotification.UserTriggeredNotification.ScreenChange ->
                        Analytics.logEvent(ConnectionDetailEvent(notification))
                    is BeelineDeviceNotification.UserTriggeredNotification.ButtonPress ->
                        Analytics.logEvent(ButtonPressEvent(notification))
                }
            }
            .addTo(disposables)
    }

    /**
     * Disposes every subscription at once, cancelling any send still in progress. The container
     * stays disposed afterwards, as noted for disposables.
     */
    fun stop() {
        disposables.dispose()
    }
}
