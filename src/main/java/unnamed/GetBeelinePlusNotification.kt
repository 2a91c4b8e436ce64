/*
 * Combines five flows into one nullable notification state. It is recomputed whenever any input
 * emits and passed on only when it changes. The offerings are read from the loader's current
 * value, not observed. So offerings that load later change the free period only after one of the
 * five inputs emits again.
 */
package unnamed

import co.brivarix.ui.plus.PlusNotificationUiState
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.models.Period
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The Beeline Plus notification of the home screen and the settings screen ([PlusNotificationLocation];
 * GetHomeNotificationUiState, SettingsViewModel): null outside the Plus countries and for a Plus
 * subscriber; else the offer the user qualifies for (PlusOfferResolver.offers) for their activity
 * type, with the free period of the annual plan's option for that offer when the offerings are
 * loaded. On the home screen the standard notification is gone once dismissed
 * (AppPreferences.beelinePlusBannerDismissed); a special offer shows again until that offer itself
 * is dismissed (AppPreferences.dismissedPlusSpecialOfferNotifications; DismissBeelinePlusNotification).
 * (StateFlowFactory.java is this use case as decompiled code.)
 */
class GetBeelinePlusNotification(
    private val subscriptionPurchaser: SubscriptionPurchaser,
    private val plusOfferResolver: PlusOfferResolver,
    private val offeringsLoader: OfferingsLoader,
    private val preferences: AppPreferences,
    private val routePreferences: RoutePreferences,
) {
    /**
     * Each call builds a new cold flow whose location stays fixed.
     */
    operator fun invoke(location: PlusNotificationLocation): Flow<PlusNotificationUiState?> =
        combine(
            subscriptionPurchaser.purchaseState,
            plusOfferResolver.offers as Flow<OfferType>,
            routePreferences.activityType.flow,
            preferences.beelinePlusBannerDismissed.flow,
            preferences.dismissedPlusSpecialOfferNotifications.flow,
        ) { subscription, offer, activityType, bannerDismissed, dismissedOffers ->
            val offerDismissed = offer !is OfferEntry || offer.variant.id.toString() in (dismissedOffers as String).split(",")
            // The country and subscription test comes first, so a subscriber sees nothing in
            // either location, whatever has been dismissed.
            when {
                !subscription.isPlusCountry || subscription.isPlusSubscribed -> null
                // On HOME with the banner dismissed, take an offer entry whose variant id is 7. It
                // is hidden when the dismissed text is "3,7" but shown with "3,17", because the
                // text is split on commas and each part compared whole. An offer that is not an
                // entry counts as dismissed. The settings location ignores both dismissals.
                location == PlusNotificationLocation.HOME && bannerDismissed == true && offerDismissed -> null
                else -> PlusNotificationUiState(activityType, offer, freePhase(offer))
            }
        }.distinctUntilChanged()

    /** The free period of the annual plan's subscription option for [offer]; null before the offerings load. */
    private fun freePhase(offer: OfferType): Period? {
        @Suppress("UNCHECKED_CAST")
        val offerings = (offeringsLoader.offeringsState.value as kotlin.Result<Offerings>?)?.getOrNull() ?: return null
        val product = OfferingsLoader.findPackage(offerings, PackageType.Annual)?.product ?: return null
        return OfferingsLoader.findSubscriptionOption(product, PackageType.Annual, offer)?.freePhase?.billingPeriod
    }
}
