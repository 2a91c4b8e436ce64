/*
 * Turns the navigator's snapshot stream and the device heading into display-ready flows for an
 * arrow navigation screen. Most flows start from arrowSnapshot, which maps each snapshot through
 * arrowNavigationInterface. Progress and off-route status read the snapshots directly. Every
 * property is a getter, so each collector builds and subscribes to its own chain.
 */
package co.brivarix.ui.riding.viewmodels

import co.brivarix.ui.riding.ManeuverDrawablesKt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.AdvertisementParams
import unnamed.ArrowNavigationInterface
import unnamed.DistanceFormatter
import unnamed.FormattedDistance
import co.brivarix.routing.maneuver.Roundabout as JunctionManeuver
import co.brivarix.routing.maneuver.RouteManeuver as Maneuver
import unnamed.OrientationMonitor as OrientationSensor
import unnamed.TrackingService as ValueSource
import unnamed.heading
import co.brivarix.math.UnitConverter

class NavigationViewModel(
    private val navigator: ValueSource,
    private val arrowNavigationInterface: ArrowNavigationInterface,
    private val orientationProvider: OrientationSensor,
    val distanceFormatter: DistanceFormatter
) {

    /**
     * This is a getter, so every read builds a new chain and a new subscription to
     * navigator.navigatorSnapshots rather than sharing one.
     */
    private val arrowSnapshot: Flow<AdvertisementParams>
        get() =
            navigator.navigatorSnapshots
                .map { arrowNavigationInterface.toAdvertisementParams(it) }

    private val maneuver: Flow<Maneuver?>
        get() = arrowSnapshot.map {
            it.maneuver
        }

    // Route arrow bearings are taken relative to the device heading.
    val anticipationBearing: Flow<Float>
        get() = orientationProvider.heading
            .combine(arrowSnapshot) { deviceBearing, navigatorBearing ->
                navigatorBearing.anticipatedBearing?.let {
                    // The device heading is subtracted before conversion, so a route bearing of 90
                    // with the device at 30 yields 60. combine waits until both sources have
                    // emitted once. Snapshots with a null anticipatedBearing are dropped, so
                    // nothing emits until one arrives.
                    UnitConverter.convert((it - deviceBearing).toFloat())
                }
            }
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * Unlike anticipationBearing, this has no distinctUntilChanged, so repeated values are emitted
     * again.
     */
    val bearing: Flow<Float>
        get() = orientationProvider.heading
            .combine(arrowSnapshot) { deviceBearing, navigatorBearing ->
                UnitConverter.convert((navigatorBearing.bearing - deviceBearing).toFloat())
            }

    /**
     * flatMapLatest cancels the previous distance flow whenever a new snapshot arrives.
     */
    val distanceToWaypoint: Flow<FormattedDistance>
        get() = arrowSnapshot
            .flatMapLatest { distanceFormatter.distanceFlow(it.distance) }

    /**
     * A maneuver that is not a JunctionManeuver, or that has no exitNumber, maps to null.
     */
    val junctionExit: Flow<String?>
        get() = maneuver.map { (it as? JunctionManeuver)?.exitNumber?.toString() }
            .distinctUntilChanged()

    /**
     * A null maneuver gives null without looking up a drawable.
     */
    val junctionIndicator: Flow<Int?>
        get() = maneuver.map { it?.let(ManeuverDrawablesKt::getArrowInterfaceDrawableResource) }
            .distinctUntilChanged()

    val  routeProgress: Flow<Float>
        get() = navigator.navigatorSnapshots.map { it.progress.toFloat() }

    val isOffRoute: Flow<Boolean>
        get() = navigator.navigatorSnapshots.map {
            it.isOffRoute
        }.distinctUntilChanged()

    /**
     * Passed through from the navigator unchanged.
     */
    val isRerouting: Flow<Boolean>
        get() = navigator.isRerouting
}
