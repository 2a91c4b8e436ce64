package unnamed

import co.brivarix.analytics.Analytics
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

/**
 * Checks through a Firebase callable function whether a device is eligible for an offer, based on
 * its serial number and the offer type.
 */
internal class DevicePlusOfferChecker : PurchaseRepository {

    override suspend fun isEligible(offer: OfferEntry): Boolean {
        // Any failure, including a missing or non-Boolean response, counts as not eligible.
        return try {
            val firebaseFunction = FirebaseFunctions.getInstance()
                .getHttpsCallable(CLOUD_FUNCTION_NAME)
            val response = firebaseFunction.call(
                mapOf(EXTRA_SERIAL_NUMBER to offer.serialNumber, EXTRA_OFFER_TYPE to offer.variant.id)
            ).await()
            (response.data as? Boolean) == true
        } catch (e: Exception) {
            // The failure is recorded before returning false, so errors are not silently lost.
            Analytics.trackNonFatal(e)
            false
        }
    }

    companion object {
        private const val CLOUD_FUNCTION_NAME =
            "checkDevicePlusOfferEligibility"
        private const val EXTRA_SERIAL_NUMBER = "serialNumber"
        private const val EXTRA_OFFER_TYPE = "offerType"
    }
}
