/*
 * Runs when RevenueCat reports a successful purchase. It updates the purchaser's state and then
 * tells the waiting screen.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreTransaction

/**
 * RevenueCat's success callback of a purchase (R8 merge id 11) for the package and offer bought:
 * the purchase is over, the new customer info is taken in, and the screen hears of it.
 */
class PackageCallbackLambda(
    private val purchaser: SubscriptionPurchaser,
    @JvmField val packageType: PackageType,
    @JvmField val offer: OfferType,
    private val callback: PurchaseCallback,
    @JvmField val mergeId: Int,
) : (StoreTransaction?, CustomerInfo) -> Unit {
    override fun invoke(transaction: StoreTransaction?, info: CustomerInfo) {
        // This is cleared first so that the screen, notified on the last line, already sees no
        // purchase in progress.
        purchaser.inProgress.value = false
        // Only the customer info is used to update the purchaser.
        purchaser.onCustomerInfoUpdated(info)
        callback.onPurchaseCompleted()
    }
}
