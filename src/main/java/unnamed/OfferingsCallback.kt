package unnamed

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException

/**
 * The two result paths of OfferingsLoader.loadOfferings' request: [kind] 0 receives the error,
 * 1 the offerings. Either way the result is stored and loading ends.
 */
class OfferingsCallback(private val loader: OfferingsLoader, private val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        if (kind == 0) {
            val error = result as PurchasesError
            AppLog.logger.warn("Loading the Plus offerings failed: ${error.message}", null)
            loader.offeringsState.value = Result.failure<Offerings>(PurchasesException(error))
        } else {
            loader.offeringsState.value = Result.success(result as Offerings)
        }
        loader.loadingState.value = false
    }
}
