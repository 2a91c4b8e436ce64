package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that R8 merged for several call sites of the app component; [mergeId] tells
 * which site built it (0: the signed-in user before the route sync, 2 and then 1: the saved
 * destinations, 10: connectivity combined with the settings changes, 17: the route favourites).
 * The per-site lambda bodies were not recovered, so every value of [upstream] passes on unchanged.
 */
class TransformedStream(private val upstream: Flow<Any?>, @JvmField val mergeId: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
