package unnamed

/** The offer a Plus purchase is made under: none (SharedEmptyState) or a special offer (OfferEntry). */
interface OfferType
