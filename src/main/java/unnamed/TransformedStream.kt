/*
 * Maps each upstream value through transform, chosen by mergeId, and emits the result downstream.
 * The flow is cold: each collect collects upstream afresh, and upstream waits while the collector
 * handles each value. An upstream value of a type its mergeId does not expect throws out of
 * collect.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow operator that R8 merged for several call sites of the app component; [mergeId] tells
 * which site built it, and so what each value of [upstream] becomes:
 * 0: the signed-in user -> the user's id (null when signed out), the key RouteSyncer.sync takes;
 * 10: the pair of connectivity and the latest settings change (CombineLambda) -> the connectivity,
 * given again whenever the settings change (DeviceManager's connectivity);
 * 17: the favourite routes -> how many there are (RatingPrompt's favourites, distinct after);
 * 2 and then 1: the saved destinations for DeviceManager. What the device side makes of them is
 * not in the code yet, so those two pass the list on as it is.
 */
class TransformedStream(private val upstream: Flow<Any?>, @JvmField val mergeId: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(transform(it)) }
    }

    /**
     * Ids other than 0, 10 and 17 pass the value through unchanged. Example: a set of three routes
     * under 17 becomes 3.
     */
    private fun transform(value: Any?): Any? = when (mergeId) {
        0 -> (value as FirebaseUser?)?.uid
        10 -> (value as Pair<*, *>).first
        17 -> (value as Collection<*>).size
        else -> value
    }
}
