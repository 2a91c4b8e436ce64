package unnamed

import com.revenuecat.purchases.PurchasesError

/**
 * What a screen hears of a Plus purchase that SubscriptionPurchaser.purchase starts; each step does
 * nothing unless the screen overrides it.
 */
abstract class PurchaseCallback {
    open fun onPurchaseStarted() {}

    open fun onPurchaseCompleted() {}

    /** The user backed out of the store's purchase sheet. */
    open fun onPurchaseCancelled() {}

    open fun onPurchaseError(error: PurchasesError) {}
}
