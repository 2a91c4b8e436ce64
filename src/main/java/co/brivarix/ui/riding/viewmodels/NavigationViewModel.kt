package co.brivarix.ui.riding.viewmodels

import co.brivarix.ui.riding.getArrowInterfaceDrawableResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import unnamed.AdvertisementParams
import unnamed.ArrowNavigationInterface
import unnamed.DistanceFormatter
import unnamed.FeatureStatus
import unnamed.JunctionManeuver
import unnamed.Maneuver
import unnamed.OrientationSensor
import unnamed.RouteStatus
import unnamed.ValueSource
import unnamed.normalizeBearing

class NavigationViewModel(
    private val navigator: ValueSource,
    private val arrowNavigationInterface: ArrowNavigationInterface,
    private val orientationProvider: OrientationSensor,
    val distanceFormatter: DistanceFormatter
) {

    /**
     * This is a getter, so every read builds a new chain and a new subscription to
     * navigator.variants() rather than sharing one.
     */
    private val arrowSnapshot: Flow<AdvertisementParams>
        get() =
            navigator.variants()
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
                    // A snapshot with no anticipated bearing yields null, which is then filtered
                    // out, so collectors keep the last emitted value instead of receiving a gap.
                    normalizeBearing(it - deviceBearing).toFloat()
                }
            }
            .filterNotNull()
            .distinctUntilChanged()

    /**
     * combine emits only after both the heading and the snapshot have emitted once. Repeated equal
     * values are not suppressed here, unlike anticipationBearing.
     */
    val bearing: Flow<Float>
        get() = orientationProvider.heading
            .combine(arrowSnapshot) { deviceBearing, navigatorBearing ->
                normalizeBearing(navigatorBearing.bearing - deviceBearing).toFloat()
            }

    /**
     * flatMapLatest cancels the previous distance flow whenever a new snapshot arrives, so only
     * the latest distance is formatted.
     */
    val distanceToWaypoint: Flow<Double>
        get() = arrowSnapshot
            .flatMapLatest { distanceFormatter.distanceFlow(it.distance) }

    val junctionExit: Flow<String?>
        get() = maneuver.map { (it as? JunctionManeuver)?.exit?.toString() }
            .distinctUntilChanged()

    val junctionIndicator: Flow<Int?>
        get() = maneuver.map { it?.getArrowInterfaceDrawableResource() }
            .distinctUntilChanged()

    val  routeProgress: Flow<Float>
        get() = navigator.variants().map { it.offset.toFloat() }

    val isOffRoute: Flow<Boolean>
        get() = navigator.variants().map {
            // A null variant counts as on route.
            it.toVariant()?.routeState == RouteStatus.OFF_ROUTE
        }.distinctUntilChanged()

    val isRerouting: Flow<Boolean>
        get() = navigator.variants().map {
            // A null variant counts as not rerouting.
            it.toVariant()?.rerouteState == FeatureStatus.IN_PROGRESS
        }.distinctUntilChanged()
}
