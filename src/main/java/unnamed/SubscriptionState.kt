/*
 * Builds an immutable purchase snapshot from a country flag and the customer info's first active
 * entitlement; any further active entitlements are not read.
 */
package unnamed

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Store
import java.util.Date

/**
 * The purchase state SubscriptionPurchaser recomputes from the Plus-country check and RevenueCat's
 * customer info; with no info everything is false (not subscribed).
 */
data class SubscriptionState(
    val isPlusCountry: Boolean,
    val isPlusSubscribed: Boolean,
    val isTrial: Boolean,
    val willRenew: Boolean,
    val isSandbox: Boolean,
    val isPlayStore: Boolean,
    val expirationDate: Date?,
) {
    companion object {
        /** Reads the first active entitlement, as SubscriptionPurchaser.purchase does. */
        fun of(isPlusCountry: Boolean, info: CustomerInfo?): SubscriptionState {
            // Which entitlement is first follows the map's iteration order; with no info or no
            // active entitlement, every flag is false and the date null.
            val entitlement = info?.entitlements?.active?.values?.firstOrNull()
            // isPlusCountry passes through untouched, so it can be true while isPlusSubscribed is
            // false.
            return SubscriptionState(
                isPlusCountry,
                entitlement != null,
                entitlement?.periodType == PeriodType.TRIAL,
                entitlement?.willRenew == true,
                entitlement?.isSandbox == true,
                entitlement?.store == Store.PLAY_STORE,
                entitlement?.expirationDate,
            )
        }
    }
}
