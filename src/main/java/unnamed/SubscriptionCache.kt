package unnamed

import android.content.SharedPreferences

/**
 * Subscription state of the purchaser kept beside the app's shared preferences (AppComponent id 96).
 * It holds no answer of its own: whether the user is subscribed comes from the purchaser (RevenueCat).
 */
class SubscriptionCache(
    @JvmField val subscriptionPurchaser: SubscriptionPurchaser,
    @JvmField val preferences: SharedPreferences,
)
