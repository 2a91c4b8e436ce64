/*
 * Flow whose collect depends on mode, with 0 as the secondary constructor's default. Mode 0 runs
 * transform on a context-checked collector and then collects upstream. Mode 1 collects through a
 * distinct-until-changed collector. Other modes use an indexed collector.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

internal class TransformingFlow3(
    private val upstream: Flow<Any?>,
    private val mode: Int,
    private val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?) : this(upstream, 0, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val checkedCollector = ContextCheckedCollector(collector, coroutineContext)
                try {
                    transform(checkedCollector)
                } finally {
                    checkedCollector.releaseIntercepted()
                }
                // Upstream values reach the caller's collector directly, not the checked wrapper,
                // and only after transform returns normally.
                upstream.collect(collector)
            }
            1 -> {
                // A fresh flag is created on each collect call, so repeated collections share no
                // state.
                val signal = CompletionFlag()
                upstream.collect(DistinctUntilChangedCollector(signal, collector, transform, 0))
            }
            else -> {
                val y = IndexedCollector2(20, collector, transform)
                upstream.collect(y)
            }
        }
    }
}
