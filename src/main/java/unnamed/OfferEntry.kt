package unnamed

/**
 * A special offer the user qualifies for (PlusOfferResolver.resolveOffers): its [variant] and the
 * Google Play offer id from the user's offer data, which OfferingsLoader looks for among the annual
 * product's subscription options of the RevenueCat offering.
 */
data class OfferEntry(val variant: OfferVariant, val productId: String) : OfferType
