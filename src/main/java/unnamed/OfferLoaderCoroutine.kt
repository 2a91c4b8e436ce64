package unnamed

/**
 * Collects the offer flows of an [OfferLoader] into [OfferCollector]s.
 */
class OfferLoaderCoroutine(private val offerLoader: OfferLoader) {

    /**
     * Collects the transformed offer source with the first collector mode.
     */
    suspend fun loadFirst() {
        // The source is transformed first, then wrapped for collection in mode 0.
        val mapped = FlowTransforms.transform(offerLoader.source, OfferMapper(19))
        OfferFlow(mapped, 18)
            .collect(OfferCollector(offerLoader, 0))
    }

    /**
     * Collects the offer source's acquired flow with the second collector mode.
     */
    suspend fun loadSecond() {
        // The source must be an EventSource, or this cast throws ClassCastException.
        FlowHandlers.attach((offerLoader.source as EventSource).acquire(), OfferFlowStep(3, null, 1))
            .collect(OfferCollector(offerLoader, 1))
    }
}
