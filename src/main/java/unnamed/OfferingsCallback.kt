/*
 * One class serves both RevenueCat result callbacks. Its kind decides how the untyped result is
 * cast and handled, and the outcome goes into the loader's state flows.
 */
package unnamed

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException

/**
 * The two result paths of OfferingsLoader.loadOfferings' request: [kind] 0 receives the error,
 * 1 the offerings. Only offerings are stored (so a later loadOfferings, e.g. the Plus screen's,
 * tries again after an error); either way loading ends.
 */
class OfferingsCallback(private val loader: OfferingsLoader, private val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // Any kind other than 0 takes the success path, so its result must be an Offerings or the
        // cast throws.
        if (kind == 0) {
            val error = result as PurchasesError
            AppLog.logger.warn("Loading the Plus offerings failed: ${error.message}", PurchasesException(error))
        } else {
            loader.offeringsState.value = kotlin.Result.success(result as Offerings)
        }
        // This is cleared on both paths after any store, so when loading ends, offeringsState is
        // already set.
        loader.loadingState.value = false
    }
}
