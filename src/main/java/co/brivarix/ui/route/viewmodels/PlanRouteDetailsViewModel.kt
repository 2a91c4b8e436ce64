/*
 * Turns the route planner's reactive state into display values for the route details panel:
 * distance, duration, arrival time, icon and title resource ids, a loading flag and whether start
 * is allowed. Each property builds a new combineLatest chain on every access, and emits only after
 * all its sources have emitted. Compass mode changes most outputs. Distance is measured through
 * the planned points rather than taken from a computed course. Duration and ETA are empty. Loading
 * and errors no longer block start.
 */
package co.brivarix.ui.route.viewmodels

import co.brivarix.R
import co.brivarix.model.ActivityType
import co.brivarix.ui.common.resources.routeImageId
import co.brivarix.ui.common.resources.routeTitleId
import distance.DistanceFormatter
import geo.RouteDistances
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.Observables
import planner.RoutePlanner
import time.DateFormatter
import time.DurationFormatter
import util.Optional
import util.justOptional
import util.orFalse
import util.switchMapNotNull
import java.util.Date

class PlanRouteDetailsViewModel(
    private val routePlanner: RoutePlanner,
    private val distanceFormatter: DistanceFormatter,
    private val dateFormatter: DateFormatter
) {
    val estimatedDistance: Observable<Optional<String>>
        get() =
            Observables.combineLatest(
                routePlanner.rx.isLoading,
                routePlanner.rx.isCompassMode,
                routePlanner.rx.routeState,
                routePlanner.rx.parameters
            ) { isLoading, isCompassMode, routeState, parameters ->
                val rawDistance =
                    if (isCompassMode)
                        // Compass distance is the length of the line through the non-null via
                        // points followed by the destination, so it needs no route from the
                        // planner.
                        RouteDistances.length((parameters.viaPoints.filterNotNull() + parameters.destination).map { it.coordinate })
                    else
                        if (isLoading) null else routeState.value?.course?.length
                // In compass mode the formatted distance gets a "~" prefix to mark it as
                // approximate.
                Optional.of(
                    rawDistance?.let { distanceFormatter.format(it).text }.let {
                        if(isCompassMode)
                            "~$it"
                        else
                            it
                    }
                )
            }

    val estimatedDistanceStyle: Observable<Int>
        get() = routePlanner.rx.isCompassMode.map { isCompassMode ->
            if (isCompassMode) R.font.akkurat_bold else R.font.akkurat
        }

    val estimatedDuration: Observable<Optional<String>>
        get() =
            Observables.combineLatest(routePlanner.rx.isLoading, routePlanner.rx.routeState, routePlanner.rx.isCompassMode) { isLoading, routeState, isCompassMode ->
                val duration =
                    if (isCompassMode || isLoading) null
                    else
                        routeState.value?.let { it.durationMillis ?: it.defaultDurationMillis }

                Optional.of(duration?.let { DurationFormatter.format(it) })
            }


    val eta : Observable<Optional<String>>
        get() =
            Observables.combineLatest(routePlanner.rx.isLoading, routePlanner.rx.isCompassMode, routePlanner.rx.routeState) { isLoading, isCompassMode, routeState ->
                val eta =
                    if (isCompassMode || isLoading) null
                    else
                        routeState.value?.let {
                            // The ETA is the wall-clock time at emission plus the duration.
                            // Example: a duration of 1,800,000 ms gives now plus 30 minutes. It is
                            // recomputed only when a source emits, so it does not advance with
                            // time on its own.
                            val now = Date().time
                            val duration = it.durationMillis ?: it.defaultDurationMillis
                            now + duration
                        }

                Optional.of(eta)
            }.switchMapNotNull(Optional.empty()) { eta ->
                dateFormatter.format(eta).justOptional()
            }


    /**
     * Icon and title resolve from the same five inputs. The category is null when the route has no
     * metadata.
     */
    val routeIcon: Observable<Int> get() =
        Observables.combineLatest(
            routePlanner.rx.routeState,
            routePlanner.rx.isLoading,
            routePlanner.rx.activityType,
            routePlanner.rx.isError,
            routePlanner.rx.isCompassMode
        ) { routeState, isLoading, activityType, isError, isCompassMode ->
            routeImageId(activityType, routeState.value?.metaData?.category, isLoading, isCompassMode, isError)
        }

    val routeTitle: Observable<Int> get() =
        Observables.combineLatest(
            routePlanner.rx.routeState,
            routePlanner.rx.isLoading,
            routePlanner.rx.activityType,
            routePlanner.rx.isError,
            routePlanner.rx.isCompassMode
        ) { routeState, isLoading, activityType: ActivityType, isError, isCompassMode ->
            routeTitleId(activityType, routeState.value?.metaData?.category, isLoading, isCompassMode, isError)
        }

    /**
     * Loading is never reported in compass mode, because its distance comes from the parameters
     * and not from a computed route.
     */
    val isRouteLoading: Observable<Boolean> get() =
        Observable.combineLatest(
            routePlanner.rx.isCompassMode,
            routePlanner.rx.isLoading,
            BiFunction { isCompassMode, isLoading -> !isCompassMode && isLoading }
        ).distinctUntilChanged()


    /**
     * Start always needs valid parameters. Outside compass mode it also needs no loading and no
     * error. Example: compass mode, loading true, valid parameters gives true.
     */
    val isStartEnabled: Observable<Boolean>
        get() = Observable.combineLatest(
            routePlanner.rx.isCompassMode,
            routePlanner.rx.isLoading,
            routePlanner.rx.errors.orFalse(),
            routePlanner.rx.parameters,
            Function4 { isCompassMode, isLoading, isError, parameters ->
                parameters.isValid && if(isCompassMode) true else (!isLoading && !isError)
            }).distinctUntilChanged()
}
