/*
 * Emits the display values of the given value source, falling back to ConstantFlow.value(null)
 * when none is given.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private suspend fun selectValueSourceFlow(collector: FlowCollector<ValueSource.Display?>, it: ValueSource?) {
    val flowToEmit = it?.displayFlow() ?: ConstantFlow.value(null)
    collector.emitAll(flowToEmit)
}
