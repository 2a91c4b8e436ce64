/*
 * The upload runs on the server: the app sends only the ride id and suspends until the callable
 * function answers.
 */
package unnamed

import android.content.Context
import com.google.firebase.functions.FirebaseFunctions
import kotlinx.coroutines.tasks.await

/** Uploads rides to Komoot (AppComponent id 166); holds what the graph hands it. */
class KomootUploader(
    private val context: Context,
    private val komootClient: KomootClient,
    private val callFactory: CallFactory,
    private val beelineDeviceHolder: BeelineDeviceHolder,
    private val uploadPolicy: DefaultKomootUploadPolicy,
) {
    /** Uploads the ride through the cloud function, as StravaUploader does; rethrows its failure. */
    suspend fun uploadRide(rideId: String) {
        // await rethrows the function's failure to the caller, and the returned result is dropped.
        FirebaseFunctions.getInstance().getHttpsCallable("uploadRideToKomoot").call(mapOf("rideId" to rideId)).await()
    }
}
