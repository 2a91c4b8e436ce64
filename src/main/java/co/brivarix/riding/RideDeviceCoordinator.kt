/*
 * Drives a connected Beeline device during a ride. start() puts up the navigation screen, then
 * sends a batch of commands for every navigator snapshot and routes button presses to navigation
 * actions and screen changes. When road rating is enabled, it also turns some long presses into
 * ratings. Most sends are Completables subscribed at once and added to disposables, so stop()
 * cancels them by clearing that set. A timed sub-screen switch is held apart in
 * screenSwitchSubscription, so that a newer switch or the end-ride confirmation can cancel it.
 * Ratings also go out on feedbackEvents, as -1 or 1, for listeners outside this class.
 */
package co.brivarix.riding

import co.brivarix.beelinedevice.BeelineDevice
import co.brivarix.beelinedevice.BeelineDeviceCommand
import co.brivarix.beelinedevice.BeelineDeviceConnection
import co.brivarix.beelinedevice.BeelineDeviceNotification
import co.brivarix.beelinedevice.commands.BearingToWaypointCommand
import co.brivarix.beelinedevice.commands.DistanceToDestinationCommand
import co.brivarix.beelinedevice.commands.DistanceToWaypointCommand
import co.brivarix.beelinedevice.commands.EndRide
import co.brivarix.beelinedevice.commands.FinalBearingCommand
import co.brivarix.beelinedevice.commands.GpsCommand
import co.brivarix.beelinedevice.commands.ManeuverCommand
import co.brivarix.beelinedevice.commands.NextBearingCommand
import co.brivarix.beelinedevice.commands.NotificationScreenCommand
import co.brivarix.beelinedevice.commands.RideTimeCommand
import co.brivarix.beelinedevice.commands.RouteStatusCommand
import co.brivarix.beelinedevice.commands.ShowDurationCommand
import co.brivarix.beelinedevice.commands.ShowScreenMessage
import co.brivarix.beelinedevice.commands.SpeedCommand
import co.brivarix.beelinedevice.commands.SubScreenCommand
import co.brivarix.beelinedevice.commands.WaypointIndexCommand
import co.brivarix.location.RideStatsUpdater
import co.brivarix.navigation.Navigator
import co.brivarix.navigation.NavigationMode
import co.brivarix.navigation.RideSnapshot
import co.brivarix.navigation.RideSnapshot.RerouteStatus
import co.brivarix.repository.UserRepository
import co.brivarix.settings.DeviceSettings
import co.brivarix.util.rx.subscribeCompletable
import co.brivarix.util.rx.subscribeObservable
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.min

/**
 * endRide is called when a short press of mask 4 arrives on the end-ride confirmation screen;
 * sendEndRide is the separate method that tells the device the ride has ended.
 */
class RideDeviceCoordinator(
	private val roadRatingEnabled: Boolean,
	private val device: BeelineDeviceConnection,
	private val navigator: Navigator,
	private val stats: RideStatsUpdater,
	private val scheduler: Scheduler,
	private val userRepository: UserRepository,
	private val deviceSettings: DeviceSettings,
	private val endRide: () -> Unit
) {
	/**
	 * clear(), not dispose(), is used on this set, so it still accepts new subscriptions after
	 * stop().
	 */
	val disposables: CompositeDisposable = CompositeDisposable()
	/**
	 * Kept out of disposables so that a pending delayed fallback can be cancelled on its own.
	 */
	private var screenSwitchSubscription: Disposable? = null
	private val feedbackEventsSubject = PublishSubject.create<Int>()
	/**
	 * hide() hands out the subject as a plain Observable, so outside code cannot push values into
	 * it.
	 */
	val feedbackEvents: Observable<Int>
		get() = feedbackEventsSubject.hide()

	private fun cancelScreenSwitch() {
		// Disposing an already finished or disposed subscription has no effect, so repeated calls
		// do no harm.
		screenSwitchSubscription?.dispose()
	}

	private fun sendDistanceScreen() {
		val send = device.send(SubScreenCommand(BeelineDevice.SubScreen.DISTANCE))
		send.subscribeCompletable().addTo(disposables)
	}

	private fun listenForButtonPresses() {
		device.buttonPresses
				.subscribeOn(scheduler)
				.subscribeObservable(this::onButtonPressed)
				.addTo(disposables)
	}

	// Button masks are passed to the device notification as raw byte values
	private fun onButtonPressed(notification: BeelineDeviceNotification.UserAction.ButtonPress) {
		// Presses that arrive before the navigator has a snapshot are dropped.
		val snapshot = navigator.snapshot ?: return
		when (notification.screen) {
			// Branch order matters: at the destination, a short press of mask 1 asks to end the
			// ride before the Compass check can step back a waypoint. Mask 4 in Track mode toggles
			// rerouting only while the snapshot reports rerouting as enabled.
			BeelineDevice.Screen.NAVIGATION -> when {
				notification.isShortButtonPressed(1) && snapshot.isAtDestination -> showEndRideConfirmation()
				notification.isLongButtonPressed(1) -> showEndRideConfirmation()
				notification.isShortButtonPressed(1) && navigator.navigationMode == NavigationMode.Compass -> {
					navigator.previousWaypoint()
				}
				notification.isShortButtonPressed(4) && navigator.navigationMode == NavigationMode.Compass -> {
					navigator.nextWaypoint()
				}
				notification.isShortButtonPressed(4) && navigator.navigationMode == NavigationMode.Track -> {
					if (snapshot.rerouteStatus == RerouteStatus.Enabled) {
						navigator.toggleRerouting()
					}
				}
			}
			// On the confirmation screen, mask 4 confirms the end of the ride and mask 1 sends the
			// distance sub-screen instead.
			BeelineDevice.Screen.END_RIDE_CONFIRMATION -> when {
				notification.isShortButtonPressed(4) -> endRide()
				notification.isShortButtonPressed(1) -> sendDistanceScreen()
			}
			// On these stats and info screens only a long press of mask 1 does anything; screens
			// not listed ignore presses.
			BeelineDevice.Screen.CURRENT_STATS,
			BeelineDevice.Screen.CLOCK,
			BeelineDevice.Screen.SPEEDOMETER,
			BeelineDevice.Screen.BATTERY_INFO,
			BeelineDevice.Screen.RIDE_STATS_DISTANCE,
			BeelineDevice.Screen.RIDE_STATS_TIME -> when {
				notification.isLongButtonPressed(1) -> showEndRideConfirmation()
			}
		}
	}

	/**
	 * Builds a fresh command list from each snapshot and sends all of it. Nothing is compared with
	 * the previous snapshot, so every value is sent again each time.
	 */
	private fun onSnapshot(snapshot: RideSnapshot) {
		val navigationMode = navigator.navigationMode
		// In Compass mode, a one-step change of waypoint index also flashes the previous or next
		// waypoint sub-screen.
		if (navigationMode == NavigationMode.Compass) {
			showWaypointDirection(snapshot)
		}
		val bearingToWaypoint = snapshot.bearingToWaypoint
		val nextBearing = snapshot.nextBearingAdjusted
		val distanceToWaypoint = snapshot.distanceToWaypoint
		val distanceToDestination = snapshot.distanceToDestination
		val rideTime = stats.elapsedSeconds().toInt()
		val routeStatus = snapshot.routeStatus
		val rerouteStatus = snapshot.rerouteStatus
		val commands = mutableListOf<BeelineDeviceCommand>()

		commands.add(BearingToWaypointCommand(bearingToWaypoint))
		commands.add(NextBearingCommand(nextBearing))
		commands.add(DistanceToWaypointCommand(distanceToWaypoint))
		commands.add(DistanceToDestinationCommand(distanceToDestination))
		commands.add(RideTimeCommand(rideTime))
		commands.add(RouteStatusCommand(routeStatus, rerouteStatus))

		val routeProgress = snapshot.routeProgress
		// Without route progress the device gets the waypoint index and count. With it, the
		// progress goes into a FinalBearingCommand and is forced to 1.0 at the destination, so
		// 0.97 becomes 1.0 on arrival.
		if (routeProgress == null) {
			commands.add(WaypointIndexCommand(snapshot.currentWaypointIndex, snapshot.waypointCount))
		} else {
			fun routeProgressToSend() = if (snapshot.isAtDestination) 1.0 else routeProgress
			commands.add(FinalBearingCommand(routeProgressToSend()))
		}

		with(snapshot.location) {
			// Speed is sent only when the fix has it. The GPS command also needs a bearing and an
			// accuracy; an accuracy of 40 is sent as 25.0, while 12 stays 12.0.
			if (hasSpeed()) {
				// Accuracy sent to the device is capped at 25
				if (hasBearing() && hasAccuracy()) {
					commands.add(GpsCommand(bearing, min(25.0, accuracy.toDouble()), speed))
				}
				commands.add(SpeedCommand(speed))
			}
		}

		val maneuver = snapshot.maneuver
		commands.add(ManeuverCommand(maneuver))

		// Consider throttling this
		val sends = commands.map { device.send(it) }
		// merge subscribes to all sends at once, so list order does not sequence them; the result
		// completes when all of them have completed.
		val send = Completable.merge(sends)

		send.subscribeCompletable().addTo(disposables)
	}

	private fun setupRoadRating() {
		// When road rating is off at construction, no subscription is made at all.
		if (!roadRatingEnabled) { return }
		// The flag is re-evaluated whenever the opt-in or the device preference changes. switchMap
		// drops the old button stream when the flag flips, so presses count only while both values
		// are true.
		Observable
			.combineLatest(
				userRepository.observeHasOptedInForRoadRating(),
				deviceSettings.preferences.observe(),
				BiFunction<Boolean, Boolean, Boolean> { hasOptedIn, enabled -> hasOptedIn && enabled }
			)
			.switchMap { hasOptedIn ->
				when (hasOptedIn) {
					true -> device.buttonPresses.filter(ButtonPressFilter)
					false -> Observable.empty<BeelineDeviceNotification.UserAction.ButtonPress>()
				}
			}
			.map(RatingDirectionMapper)
			// Send to subscribers outside RideDeviceCoordinator
			.subscribeObservable {
				// Each rating is published first, then a face is shown: -1 gives the sad face and
				// 1 the happy face. The send is added to device.disposables, so stop() does not
				// cancel it.
				feedbackEventsSubject.onNext(it)
				val face = when (it) {
					-1 -> BeelineDevice.NotificationScreen.SAD_FACE
					else -> BeelineDevice.NotificationScreen.HAPPY_FACE
				}
				// Send to the device
				device.send(NotificationScreenCommand(face, 1))
					.subscribeCompletable()
					.addTo(device.disposables)
			}
			.addTo(disposables)
	}

	private fun showEndRideConfirmation() {
		// Cancels any pending sub-screen switch so that its delayed fallback does not fire after
		// the confirmation has been requested.
		cancelScreenSwitch()
		device.send(ShowScreenMessage(BeelineDevice.Screen.END_RIDE_CONFIRMATION))
			.subscribeCompletable()
			.addTo(disposables)
	}

	private fun showNavigationScreen() {
		// The screen change and the ride duration are sent together; mergeArray does not order
		// them.
		Completable.mergeArray(
			device.send(ShowScreenMessage(BeelineDevice.Screen.NAVIGATION)),
			device.send(ShowDurationCommand(stats.rideDuration()))
		).subscribeCompletable().addTo(disposables)
	}

	private fun showWaypointDirection(snapshot: RideSnapshot) {
		// Only a step of exactly one waypoint shows a sub-screen. Index 3 after 2 gives
		// NEXT_WAYPOINT, while 0 or a jump of 2 returns and leaves any pending switch alone.
		val screen = when (snapshot.currentWaypointIndex - snapshot.previousWaypointIndex) {
			-1 -> BeelineDevice.SubScreen.PREV_WAYPOINT
			1 -> BeelineDevice.SubScreen.NEXT_WAYPOINT
			else -> return
		}
		cancelScreenSwitch()
		screenSwitchSubscription = showSubScreen(screen)
	}

	private fun startUpdatingDevice() {
		navigator.snapshotObservable
				.subscribeOn(scheduler)
				.subscribeObservable(this::onSnapshot)
				.addTo(disposables)
	}

	/**
	 * Shows the given sub-screen at once and, 3 seconds later on scheduler, falls back to
	 * DISTANCE. defer reads device.screen only when the timer fires, so the fallback is skipped if
	 * the device is then off the navigation screen. The returned Disposable is not added to
	 * disposables.
	 */
	private fun showSubScreen(screen: BeelineDevice.SubScreen): Disposable {
		val showAlternative = Completable.defer {
			if (device.screen == BeelineDevice.Screen.NAVIGATION) {
				device.send(SubScreenCommand(BeelineDevice.SubScreen.DISTANCE))
			} else {
				Completable.complete()
			}
		}
		val subScreen = device.send(SubScreenCommand(screen))
		val delayedSend = Completable.timer(3, TimeUnit.SECONDS, scheduler).andThen(showAlternative)
		return Completable
				.mergeArray(subScreen, delayedSend)
				.subscribeOn(scheduler)
				.subscribeCompletable()
	}

	fun stop() {
		// Clearing disposes the snapshot, button and road-rating subscriptions and any pending
		// sends; the separate sub-screen switch is disposed next.
		disposables.clear()
		screenSwitchSubscription?.dispose()
	}

	/**
	 * Each call adds new subscriptions to disposables, so calling start twice without stop in
	 * between doubles every subscription.
	 */
	fun start() {
		showNavigationScreen()
		startUpdatingDevice()
		listenForButtonPresses()
		setupRoadRating()
	}

	fun sendEndRide() {
		val rideTime = device.send(RideTimeCommand(stats.elapsedSeconds().toInt()))
		val endRide = device.send(EndRide)
		// Both sends go to device.disposables, so clearing this coordinator's disposables does not
		// cancel the end-of-ride message.
		Completable.mergeArray(rideTime, endRide).subscribeCompletable().addTo(device.disposables)
	}

	/**
	 * Accepts only long presses on a riding-set screen whose mask includes 8 or 2. A long press of
	 * mask 4, or a short press of 8, is rejected.
	 */
	private object ButtonPressFilter : Predicate<BeelineDeviceNotification.UserAction.ButtonPress> {
		override fun test(buttonPress: BeelineDeviceNotification.UserAction.ButtonPress): Boolean {
			return when {
				!buttonPress.isLongPress() -> false
				!buttonPress.screen.isInRidingSet() -> false
				buttonPress.isButtonPressed(8) -> true
				buttonPress.isButtonPressed(2) -> true
				else -> false
			}
		}
	}

	/**
	 * Mask 8 maps to -1 and anything else that passed the filter maps to 1. A press with both 8
	 * and 2 counts as -1.
	 */
	private object RatingDirectionMapper : Function<BeelineDeviceNotification.UserAction.ButtonPress, Int> {
		override fun apply(buttonPress: BeelineDeviceNotification.UserAction.ButtonPress): Int {
			return when {
				buttonPress.isButtonPressed(8) -> -1
				else -> 1
			}
		}
	}
}
