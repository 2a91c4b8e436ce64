/*
 * Flow body that emits one false value to its collector and then returns.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.FlowCollector

object ConnectedToStravaFlow : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(false)
    }
}
