package unnamed

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

// The graph hands it the Strava client, the HTTP call factory, the device holder, the formatter
// and the policy (AppComponent id 163); this version uploads through the cloud function instead.
class StravaUploader(
    context: Context,
    stravaClient: StravaClient,
    callFactory: CallFactory,
    beelineDeviceHolder: BeelineDeviceHolder,
    uploadFormatter: DefaultStravaUploadFormatter,
    uploadPolicy: DefaultStravaUploadPolicy,
) : UploadService {

    /**
     * Suspends until the callable finishes and rethrows its failure; the result is discarded.
     */
    suspend fun uploadRide(rideId: String)  {
        val functions = FirebaseFunctions.getInstance()
        functions.getHttpsCallable("uploadRideToStrava").call(mapOf("rideId" to rideId)).await()
    }
}
