package unnamed

import com.revenuecat.purchases.PurchaseParams

/**
 * One purchase as SubscriptionPurchaser hands it to RevenueCat: the params, the product and offer
 * ids (a null offer is the base plan) and the Play subscription it replaces, if any.
 */
class PurchaseRequest(
    @JvmField val params: PurchaseParams,
    @JvmField val productId: String,
    @JvmField val offerId: String?,
    @JvmField val replacedProductId: String?,
)
