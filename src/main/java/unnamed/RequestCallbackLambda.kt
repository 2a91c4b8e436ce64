package unnamed

import com.revenuecat.purchases.PurchasesError

/**
 * RevenueCat's error callback of a purchase (R8 merge id 19): the purchase is over. A cancel by
 * the user is reported apart and not logged; any other error is logged with the product, the offer
 * (a null offer is the base plan) and the replaced product, then reported.
 */
class RequestCallbackLambda(
    private val purchaser: SubscriptionPurchaser,
    private val callback: PurchaseCallback,
    private val request: PurchaseRequest,
    @JvmField val mergeId: Int,
) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        purchaser.inProgress.value = false
        if (userCancelled) {
            callback.onPurchaseCancelled()
            return
        }
        val message = StringBuilder()
            .append(error.code.name).append(": ").append(error.message)
        error.underlyingErrorMessage?.let { message.append(" | underlying: ").append(it) }
        message.append(" | product=").append(request.productId)
            .append(" | offer=").append(request.offerId ?: "base plan")
        request.replacedProductId?.let { message.append(" | replaces=").append(it) }
        AppLog.logger.log("Plus purchase failed: $message")
        callback.onPurchaseError(error)
    }
}
