package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * [FlowCollector] which, for each received set, emits the result of
 * [StateFlowFactory2.filterWith] to the downstream collector.
 */
internal class FilteringCollector(
    private val downstream: FlowCollector<Any?>,
    private val predicate: StateFlow<Boolean>,
    private val hasChanged: Boolean,
    private val transform: (RoutineComponent) -> Boolean
) : FlowCollector<Set<RoutineComponent>> {

    /**
     * The received set is not read. Every emission triggers a fresh filterWith result with its
     * second argument fixed to true.
     */
    override suspend fun emit(value: Set<RoutineComponent>) {
        downstream.emit(StateFlowFactory2.filterWith(predicate, true, hasChanged, transform))
    }
}
