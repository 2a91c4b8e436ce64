/*
 * Tracks subscription state and starts store purchases through RevenueCat. Customer info pushed
 * into onCustomerInfoUpdated is combined with a country check polled every five seconds to form
 * purchaseState; when no entitlement is active, live traffic is turned off and a plus map style is
 * reset to the default. purchase resolves the offer to use, finds the store package in the loaded
 * offerings and builds purchase params, set up as a replacement when a Play Store product is
 * already owned. It then marks the purchase in progress and hands the outcome to callback lambdas.
 */
package unnamed

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.purchaseWith
import com.revenuecat.purchases.models.GoogleReplacementMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SubscriptionPurchaser(
    private val settings: CountryChecker,
    private val profileProvider: EventMapper,
    private val sessionProvider: SessionSource,
    private val prefs: RoutePreferences,
    private val splitMapPolicy: PreferenceSettings,
    private val stateHolder: OfferingsLoader,
    private val offeringResolver: PlusOfferResolver,
) {

    lateinit var purchaseScope: CoroutineScope

    val inProgress =
        MutableStateFlow(false)

    val customerInfoFlow =
        MutableStateFlow<CustomerInfo?>(null)

    private val purchaseEvents = MutableSharedFlow<PurchaseStarted>()

    private val scope =
        CoroutineScope(Dispatchers.Default)

    /**
     * Starts eagerly on the class's own Default-dispatcher scope, so the country poll keeps
     * running; the all-false state holds until the first country check and customer info are
     * combined.
     */
    @JvmField
    val purchaseState =
        combine(
            flow { while (true) { emit(settings.isAndroidPlusCountry()); delay(5L.toDuration(DurationUnit.SECONDS)) } },
            customerInfoFlow,
        ) { isPlusCountry, info -> SubscriptionState.of(isPlusCountry, info) }.stateIn(
            scope,
            SharingStarted.Eagerly,
            SubscriptionState(false, false, false, false, false, false, null),
        )

    fun isPlusSubscribed(): Boolean =
        purchaseState.value.isPlusSubscribed

    /**
     * Each preference is read before it is written, so a write happens only when the value
     * actually has to change.
     */
    fun onCustomerInfoUpdated(info: CustomerInfo) {
        customerInfoFlow.value = info
        if (info.entitlements.active.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val liveTraffic = (prefs as RoutePreferences).isLiveTrafficAndClosuresEnabled as PreferenceValue<Boolean>
            if (liveTraffic.get()) {
                liveTraffic.set(false)
            }
        }

        if (info.entitlements.active.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            val mapStyle = splitMapPolicy.mapTypePref as PreferenceValue<MapType>
            if (mapStyle.get().isPlusStyle()) {
                mapStyle.set(MapType.Default)
            }
        }
    }

    suspend fun purchase(
        activity: Activity,
        pkg: PackageType,
        callback: PurchaseCallback,
    ) {
        // A purchase already marked in progress makes this return silently; the flag is set below
        // and is not cleared anywhere in this method.
        if (inProgress.value) {
            return
        }
        val desiredBasePlanIds = offeringResolver.resolveOffers(
            (profileProvider as UserWriter).userFlow.value as UserProfile?,
            offeringResolver.configProvider.stateFlow.value as List<*>,
        )
        // If no base plans are desired, eligibility is skipped and SharedEmptyState.INSTANCE is
        // used as the offer.
        val plusOfferToUse = if (desiredBasePlanIds.isNotEmpty())
            EligibleOfferLambda(offeringResolver).eligibleOffer(desiredBasePlanIds)
        else
            SharedEmptyState.INSTANCE

        val customer = customerInfoFlow.value
        // The loader stores the request's Result (OfferingsCallback); a failure counts as not loaded.
        @Suppress("UNCHECKED_CAST")
        val offerings = (stateHolder.offeringsState.value as kotlin.Result<Offerings>?)?.getOrNull()

        val storePackage = offerings?.let {
            OfferingsLoader.findPackage(it, pkg)
        }

        // Returns without starting anything when offerings are missing, failed to load or hold no
        // package for pkg; inProgress stays false in that case.
        val product = storePackage?.product ?: return

        val offerId = OfferingsLoader.findSubscriptionOption(product, pkg, plusOfferToUse)

        val paramsBuilder = if (offerId != null) {
            PurchaseParams.Builder(activity, offerId)
        } else {
            PurchaseParams.Builder(activity, product)
        }

        // Only the first active entitlement is checked, and an upgrade is set up only when it came
        // from the Play Store.
        val entitlements = customer?.entitlements?.active?.values?.firstOrNull()

        val existingProductId =
            if (entitlements == null || entitlements.store != Store.PLAY_STORE) {
                null
            } else {
                entitlements.productIdentifier
            }

        // The new product replaces the old one with CHARGE_FULL_PRICE.
        if (existingProductId != null) {
            paramsBuilder.oldProductId(existingProductId)
                .googleReplacementMode(GoogleReplacementMode.CHARGE_FULL_PRICE)
        }

        val purchaseInfo = PurchaseRequest(
            paramsBuilder.build(),
            product.id,
            offerId?.id,
            existingProductId,
        )

        // Set before the event and the started callback, so a repeated call during this flow
        // returns early.
        inProgress.value = true

        purchaseEvents.emit(PurchaseStarted(pkg, plusOfferToUse))
        callback.onPurchaseStarted()

        // The outcome arrives asynchronously through the two lambdas, which receive this
        // purchaser, the caller's callback and the request or offer details.
        Purchases.sharedInstance.purchaseWith(
            purchaseInfo.params,
            RequestCallbackLambda(this, callback, purchaseInfo, 19),
            PackageCallbackLambda(this, pkg, plusOfferToUse, callback, 11),
        )
    }
}
