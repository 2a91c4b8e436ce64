/*
 * Forwards the navigation view model's rerouting flag, or a single false when there is no view
 * model.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun rerouteFlow(collector: FlowCollector<Boolean>, it: NavigationViewModel?) {
    val flowToEmit = it?.isRerouting ?: flowOf(false)
    collector.emitAll(flowToEmit)
}
