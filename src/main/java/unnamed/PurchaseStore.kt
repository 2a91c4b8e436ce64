package unnamed

/**
 * Purchases kept for the ride session and the GPX importer. It holds no purchase of its own: whether
 * the user has bought anything comes from RevenueCat.
 */
class PurchaseStore
