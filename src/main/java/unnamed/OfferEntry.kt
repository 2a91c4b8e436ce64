package unnamed

/**
 * A special offer the user qualifies for (PlusOfferResolver.resolveOffers): its [variant] and the
 * serial number of the paired device it comes with (DevicePlusOfferChecker asks the backend about
 * that device).
 */
data class OfferEntry(val variant: OfferVariant, val serialNumber: String) : OfferType
