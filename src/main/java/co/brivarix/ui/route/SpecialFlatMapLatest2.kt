/*
 * Maps a search target and a selectable flag to a stream of error UI states, and only a selector
 * produces any values.
 */
package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.SearchSelector
import unnamed.SearchTarget
import unnamed.SearchTargetPlace

// Switches to the route planner's error flow when the target is a selector
class SpecialFlatMapLatest2(
    private val viewModel: PlanRouteViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Pair<SearchTarget, Boolean>) {
        val searchTarget: SearchTarget = value.first
        // selectable is passed unchanged to errorUiState for every error, so it stays fixed for
        // the lifetime of this flow.
        val selectable: Boolean = value.second

        collector.emitAll(
            when (searchTarget) {
                is SearchTargetPlace -> {
                    // A place gets an empty flow, so it emits no error states.
                    flowOf()
                }
                is SearchSelector -> {
                    val routePlannerErrorFlow = viewModel.routePlanner.errorFlow

                    routePlannerErrorFlow.map { error ->
                        viewModel.errorUiState(error, selectable)
                    }
                }
            }
        )
    }
}
