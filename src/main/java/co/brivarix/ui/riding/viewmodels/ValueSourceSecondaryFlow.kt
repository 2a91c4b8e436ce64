/*
 * Emits the secondary display values of the given value source, falling back to
 * ConstantFlow.value(null) when the source is null.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun selectSecondaryValueSourceFlow(collector: FlowCollector<ValueSource.Display?>, it: ValueSource?) {
    val flowToEmit: Flow<ValueSource.Display?> = it?.secondaryDisplayFlow() ?: ConstantFlow.value(null)
    collector.emitAll(flowToEmit)
}
