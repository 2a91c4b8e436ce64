/*
 * Passes values on to a wrapped collector once a shared flag opens. Before that, the predicate and
 * mode decide which values are dropped. After that, every value passes unchecked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector<T>( private val seed: CompletionFlag,
                                        private val collector: FlowCollector<T>,
                                        private val predicate: suspend (T) -> Boolean,
                                        private val mode: Int) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when {
            this.seed.value -> collector.emit(value)
            // mode 0 drops values while the predicate holds, any other mode drops them until it holds
            mode == 0 && predicate(value) -> return
            mode != 0 && !predicate(value) -> return
            else -> {
                // Setting the flag makes later values skip the predicate. For example, with mode
                // 0, predicate x < 3 and input 1, 2, 5, 1, the output is 5, 1.
                this.seed.value = true
                collector.emit(value)
            }
        }
    }
}
