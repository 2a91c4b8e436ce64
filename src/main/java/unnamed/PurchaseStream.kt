package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the user has Plus, following SubscriptionPurchaser.purchaseState (the graph hands it,
 * deduplicated, to RoutingRepository). Kind 0 is the only kind the graph builds.
 */
class PurchaseStream(private val state: StateFlow<SubscriptionState>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        state.collect { collector.emit(it.isPlusSubscribed) }
    }
}
