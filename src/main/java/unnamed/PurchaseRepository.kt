package unnamed

/**
 * Whether a device qualifies for a Plus offer (AppComponent id 37 binds DevicePlusOfferChecker,
 * which asks a cloud function).
 */
interface PurchaseRepository {
    suspend fun isEligible(offer: OfferEntry): Boolean
}
