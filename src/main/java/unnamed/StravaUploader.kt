package unnamed

import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

class StravaUploader() : UploadService {

    /**
     * Suspends until the callable finishes and rethrows its failure; the result is discarded.
     */
    suspend fun uploadRide(rideId: String)  {
        val functions = FirebaseFunctions.getInstance()
        functions.getHttpsCallable("uploadRideToStrava").call(mapOf("rideId" to rideId)).await()
    }
}
