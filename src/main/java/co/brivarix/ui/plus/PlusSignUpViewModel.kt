/*
 * Backs the Plus sign-up screen. Creating it starts an offerings load, and three collectors then
 * keep one PlusSignUpUiState current: a combined loading flag, plan prices built from the loaded
 * offerings and the current offer, and the activity type preference. The screen reads uiState,
 * picks a plan with setSelectedPlan, and calls purchase, which buys the selected package and, once
 * that finishes, may save a map type before running the caller's callback. The route comes from
 * navigation, so instances are built through the assisted Factory.
 */
package co.brivarix.ui.plus

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brivarix.R
import co.brivarix.ui.navigation.AppRoute
import com.revenuecat.purchases.Store
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.DisplayPreferences
import unnamed.IntResource
import unnamed.MapType
import unnamed.OfferingsLoader
import unnamed.PackageType
import unnamed.PlusPlans
import unnamed.PreferenceSettings
import unnamed.ProgressReporter
import unnamed.PurchaseCallback
import unnamed.RoutePreferences
import unnamed.SubscriptionPurchaser
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.models.Period

class PlusSignUpViewModel @AssistedInject constructor(
    @Assisted route: AppRoute.PlusSignUp,
    private val subscriptionManager: SubscriptionPurchaser,
    private val plusProducts: OfferingsLoader,
    private val displayPreferences: DisplayPreferences,
    private val routePreferences: RoutePreferences,
    progress: ProgressReporter
) : ViewModel() {
    /**
     * Every write uses update with copy, so each collector changes only its own fields and does
     * not wipe out the others' changes.
     */
    private val _uiState = MutableStateFlow(PlusSignUpUiState())
    val uiState: StateFlow<PlusSignUpUiState> = _uiState.asStateFlow()

    /**
     * Holds the enum name as text, which purchase compares with "SETTINGS_MAP_TYPE".
     */
    private val source: String? = route.source?.name
    /**
     * This is null when the route carries no map type, and then a purchase never writes the map
     * preference.
     */
    private val selectedMapType: MapType? = route.selectedMapType?.let { MapType.fromName(it) }

    /**
     * Init blocks run in the order they are declared, so the load starts before the collectors
     * below subscribe to its state.
     */
    init {
        progress.setLoading(false)
        plusProducts.loadOfferings()
    }

    init {
        viewModelScope.launch {
            // The spinner stays on while offerings are loading or a purchase is running. For
            // example, loading false and purchase running true gives true. distinctUntilChanged
            // drops repeated values.
            plusProducts.loadingState
                .combine(subscriptionManager.inProgress) { isLoading1, isLoading2 -> isLoading1 as Boolean || isLoading2 }
                .distinctUntilChanged()
                .collect { setIsLoading(it) }
        }

        viewModelScope.launch {
            // Results that are empty or failed are dropped, so the prices already shown stay in
            // place. combine rebuilds the plans whenever the offer changes, and offerings missing
            // either package are skipped.
            plusProducts.offeringsState
                .mapNotNull { (it as Result<*>?)?.getOrNull() as Offerings? }
                .combine(plusProducts.host.offers) { offerings, offer -> offerings to offer as unnamed.OfferType }
                .mapNotNull { (offerings, offer) -> toPlusPlans(offerings, offer) }
                .collect { updateSubscriptionPricing(it) }
        }

        viewModelScope.launch {
            routePreferences.activityType.flow.collect { activityType ->
                _uiState.update { it.copy(activityType = activityType) }
            }
        }
    }

    // Both plans' prices under the offer; null (nothing shown) until the offering has both packages.
    private fun toPlusPlans(offerings: Offerings, offer: unnamed.OfferType): PlusPlans? {
        val monthly = OfferingsLoader.buildPriceInfo(offerings, PackageType.Monthly, offer) ?: return null
        val annual = OfferingsLoader.buildPriceInfo(offerings, PackageType.Annual, offer) ?: return null
        return PlusPlans(offer, monthly, annual)
    }

    // The free trial's length, e.g. "1 week", from the billing period of the plan's free phase.
    private fun trialLength(period: Period): String =
        "${period.value} ${period.unit.name.lowercase()}${if (period.value == 1) "" else "s"}"

    private fun setIsLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    private fun updateSubscriptionPricing(plusPlans: PlusPlans) {
        _uiState.update {
            val monthlyPlanPrice = plusPlans.monthly.price
            var monthlyFormattedPrice = monthlyPlanPrice.formatted
            val annualPlanPrice = plusPlans.annual.price
            val annualFormattedPrice = annualPlanPrice.formatted
            val annualAmount = annualPlanPrice.amountMicros.toDouble()
            // Micros are multiplied as doubles. For example, monthly 9_990_000 × 12 = 119_880_000
            // and annual 79_990_000 give (119.88 − 79.99) / 119.88 × 100 = 33.27, which rounds to
            // 33. An annual plan that costs more than twelve months gives a negative value.
            val monthlyPer12Months = monthlyPlanPrice.amountMicros * 12.0

            it.copy(
                monthlyPrice = IntResource(R.string.plus_signup_monthly_price, monthlyFormattedPrice),
                annualPrice = IntResource(R.string.plus_signup_annual_price, annualFormattedPrice),
                monthlyTrialLengthText = plusPlans.monthly.period?.let { trialLength(it) },
                annualTrialLengthText = plusPlans.annual.period?.let { trialLength(it) },
                // Percentage saved by the annual plan compared with twelve monthly payments
                annualSaving = ((monthlyPer12Months - annualAmount) / monthlyPer12Months * 100).roundToInt(),
                offer = plusPlans.offerType
            )
        }
    }


    /**
     * Reads the current customer info once rather than observing it. Only the first active
     * entitlement is checked, and the result is false when no customer info or entitlement is
     * present.
     */
    fun getShowManagedByOtherStoreWarning(): Boolean {
        val managementStore =
            subscriptionManager.customerInfoFlow.value?.entitlements?.active?.values?.firstOrNull()?.store
        return managementStore != null && Store.PLAY_STORE != managementStore
    }


    fun purchase(activity: Activity, onPurchaseCompleted: () -> Unit) {

        viewModelScope.launch {
            // The plan selected at the moment of the call is used, so changing the selection
            // afterwards does not affect a purchase already under way.
            subscriptionManager.purchase(
                activity,
                uiState.value.selectedSubscription,
                object : PurchaseCallback() {
                    override fun onPurchaseCompleted() {

                        // The map type preference is saved only for purchases that started from
                        // the map type setting with a map type in the route.
                        if (source == "SETTINGS_MAP_TYPE" && selectedMapType != null) {
                            (displayPreferences as PreferenceSettings).mapTypePref.set(selectedMapType)
                        }

                        // The caller's callback runs in a new coroutine on viewModelScope, so it
                        // does not run if the ViewModel has already been cleared.
                        this@PlusSignUpViewModel.viewModelScope.launch {
                            onPurchaseCompleted()
                        }
                    }
                })

        }
    }

    /**
     * Only records the choice in state; nothing is bought until purchase reads it.
     */
    fun setSelectedPlan(subscription: PackageType) {
        _uiState.update {
            it.copy(
                selectedSubscription = subscription
            )
        }
    }

    /**
     * Callers pass the route; every other constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: AppRoute.PlusSignUp): PlusSignUpViewModel
    }
}
