/*
 * Exposes navigation state to the UI as Rx streams derived from the navigator's ride snapshots,
 * the device bearing and a demo-mode flag. Each observe method builds a fresh chain per call,
 * mapping or combining those sources and formatting values through the distance and time
 * formatters. While the flag is true, streams that combine with it use the private demo values in
 * place of snapshot data. The flag's subject is seeded with false, so those streams can emit as
 * soon as their other sources have.
 */
package co.brivarix.navigation.ui.viewmodels

import co.brivarix.distance.DistanceFormatter
import co.brivarix.distance.DistanceText
import co.brivarix.location.orientation.OrientationProvider
import co.brivarix.navigation.Navigator
import co.brivarix.navigation.RideSnapshot
import co.brivarix.math.UnitConverter
import co.brivarix.rx.ObservableHelpers
import co.brivarix.optional.Optional
import co.brivarix.route.Maneuver
import co.brivarix.time.TimeFormatter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject

class NavigationViewModel(
    private val navigator: Navigator,
    private val orientationProvider: OrientationProvider,
    private val distanceFormatter: DistanceFormatter,
    private val timeFormatter: TimeFormatter
) {
    private val isDemoModeEnabledSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Computes the snapshot's adjusted next bearing minus the device heading, run through
     * UnitConverter.convert, and recomputes on every new heading or snapshot. A snapshot without
     * an adjusted bearing gives an empty Optional, and ObservableHelpers.latest turns the Optional
     * stream into plain Floats. distinctUntilChanged then drops consecutive equal results, such as
     * a steady heading with an unchanged snapshot.
     */
    fun observeDistanceToManeuver(): Observable<Float> = ObservableHelpers.latest(
        Observable.combineLatest(orientationProvider.observeBearing(),
            navigator.snapshotObservable,
            observeDemoMode(),
            Function3<Float, RideSnapshot, Boolean, Optional<Float>> { heading, snapshot, isDemo ->
                return@Function3 Optional.ofNullable(
                    if (isDemo) demoDistance
                    else snapshot.nextBearingAdjusted?.let { UnitConverter.convert(it - heading) }
                )
            })).distinctUntilChanged()

    /**
     * Always produces a value: the bearing to the waypoint minus the heading, converted. There is
     * no distinctUntilChanged, so each heading update emits even when the result is the same.
     */
    fun observeRemainingDistance(): Observable<Float> = Observable.combineLatest(orientationProvider.observeBearing(),
        navigator.snapshotObservable,
        observeDemoMode(),
        Function3<Float, RideSnapshot, Boolean, Float> { heading, snapshot, isDemo ->
            return@Function3 if (isDemo) demoRemainingDistance
            else UnitConverter.convert(snapshot.bearingToWaypoint - heading)
        })

    /**
     * switchMap drops the formatting stream of an earlier snapshot once a newer one arrives, so
     * only text for the latest distance to destination is emitted. Demo mode does not affect this
     * stream.
     */
    fun observeDistanceText(): Observable<String> = navigator.snapshotObservable
        .switchMap { distanceFormatter.formatDistanceObservable(it.distanceToDestination) }
        .map(DistanceToTextMapper)

    /**
     * In demo mode the formatter receives demoWaypointDistance, 100.0 by default, instead of the
     * snapshot's distance to the waypoint.
     */
    fun observeDistanceToWaypoint(): Observable<DistanceText> = Observable.combineLatest(navigator.snapshotObservable,
        observeDemoMode(),
        BiFunction<RideSnapshot, Boolean, Double> { snapshot, isDemo ->
            if (isDemo) demoWaypointDistance
            else snapshot.distanceToWaypoint
        }).switchMap { distanceFormatter.formatDistanceObservable(it) }

    /**
     * Formats timeToDestination with formatHours; empty while the snapshot has no time.
     */
    fun observeTimeToWaypoint(): Observable<Optional<String>> = navigator.snapshotObservable
        .map { Optional.ofNullable(it.timeToDestination?.let(timeFormatter::formatHours)) }

    /**
     * With demoManeuver at its default of null, demo mode makes this emit an empty Optional.
     */
    fun observeManeuver(): Observable<Optional<Maneuver>> = Observable.combineLatest(navigator.snapshotObservable,
        observeDemoMode(),
        BiFunction<RideSnapshot, Boolean, Optional<Maneuver>> { snapshot, isDemo ->
            Optional.ofNullable(if (isDemo) demoManeuver else snapshot.maneuver)
        })

    fun observeManeuverCode(): Observable<Optional<String>> = observeManeuver().map(ManeuverCodeMapper)
        .distinctUntilChanged()

    fun observeManeuverType(): Observable<Optional<Int>> = observeManeuver().map(ManeuverTypeMapper)
        .distinctUntilChanged()

    fun observeTimeFull(): Observable<Optional<String>> = navigator.snapshotObservable
        .map { Optional.ofNullable(it.timeToDestination?.let { timeInSeconds -> timeFormatter.formatTimeFull(timeInSeconds, true) }) }

    fun observeRouteProgress(): Observable<Optional<Double>> =  navigator.snapshotObservable.map (RouteProgressMapper)

    /**
     * Applies the same null test as observeDistanceToManeuver, so it reports whether that stream
     * has a value. With demoDistance at 0f, demo mode gives true.
     */
    fun observeHasDistanceToManeuver(): Observable<Boolean> = Observable.combineLatest(navigator.snapshotObservable,
        observeDemoMode(),
        BiFunction<RideSnapshot, Boolean, Boolean> { snapshot, isDemo ->
            (if (isDemo) demoDistance
            else snapshot.nextBearingAdjusted) != null
        }).distinctUntilChanged()

    fun observeTimeShort(): Observable<Optional<String>> = navigator.snapshotObservable
        .map { Optional.ofNullable(it.timeToDestination?.let { timeInSeconds -> timeFormatter.formatTimeShort(timeInSeconds, true) }) }

    /**
     * hide() hands out the subject as a plain Observable, so callers cannot push values into it by
     * casting.
     */
    fun observeDemoMode(): Observable<Boolean> = isDemoModeEnabledSubject.hide()

    fun observeOffRoute(): Observable<Boolean> = navigator.snapshotObservable
        .map(OffRouteMapper)
        .distinctUntilChanged()

    fun observeRerouting(): Observable<Boolean> = navigator.snapshotObservable
        .map(RerouteInProgressMapper)
        .distinctUntilChanged()

    // Values emitted instead of the ride snapshot's while demo mode is enabled
    private var demoDistance: Float? = 0f
    private var demoManeuver: Maneuver? = null
    private var demoRemainingDistance: Float = 0f
    private var demoWaypointDistance: Double = 100.0
}
