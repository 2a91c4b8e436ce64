package co.brivarix.ui.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import unnamed.FlowOperator
import unnamed.RoutePlannerViewModel

// While enabled, follows the planner's routes; otherwise emits a single null.
internal suspend fun planRouteFlatMapLatest(viewModel: PlanRouteViewModel, collector: FlowCollector<Any?>, value: Any?) =
    collector.emitAll(if (value as Boolean) LambdaMapFlow(FlowOperator((viewModel.routePlanner as RoutePlannerViewModel).routes, 29)) else flowOf(null))
