/*
 * Turns a search target into a stream of route courses. A place yields nothing, while a selector
 * follows the route planner's state and rebuilds the route through routeInit each time that state
 * changes.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.SearchSelector
import unnamed.SearchTarget
import unnamed.SearchTargetPlace

class SpecialFlatMapLatest1(
    private val viewModel: PlanRouteViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: SearchTarget) {
        collector.emitAll(
            when (value) {
                is SearchTargetPlace -> {
                    // An empty flow, so emitAll returns at once without emitting anything.
                    flowOf()
                }
                is SearchSelector -> {
                    val routePlannerState = viewModel.routePlanner.state

                    val mappedState = routePlannerState.map() { routePlannerState ->
                        RouteInit(routePlannerState)
                    }

                    // distinctUntilChanged skips repeated equal RouteInit values so routeInit is
                    // not restarted for them, and flatMapLatest cancels the previous route flow
                    // when a new init arrives.
                    val mapped2 = mappedState.distinctUntilChanged().flatMapLatest() { init ->
                        routeInit(init, viewModel)
                    }

                    // Emits null before the first route course arrives
                    mapped2.onStart { RouteCourseWithOldIfLoadingFunction3()(this) }
                }
            }
        )
    }
}
