/*
 * Serves as the suspend lambda of a flow operator. Each upstream value is taken as a set of offers
 * and checked in the set's iteration order against the purchase repository. One result is emitted
 * per set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * PlusOfferResolver's transformLatest step: of the offers the user qualifies for, the first that
 * the purchase repository finds eligible, or none (SharedEmptyState). A newer set of offers
 * cancels the checks still running for the previous one.
 */
class EligibleOfferLambda(private val resolver: PlusOfferResolver) : suspend (FlowCollector<OfferType>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OfferType>, offers: Any?) {
        // The cast throws for an upstream value that is not a Set; elements that are not
        // OfferEntry are skipped in eligibleOffer.
        collector.emit(eligibleOffer(offers as Set<*>))
    }

    /** The first of [offers] the purchase repository finds eligible; SharedEmptyState when none is. */
    suspend fun eligibleOffer(offers: Set<*>): OfferType =
        offers.filterIsInstance<OfferEntry>().firstOrNull { resolver.purchaseRepo.isEligible(it) } ?: SharedEmptyState.INSTANCE
}
