/*
 * On a failed trip-update task, writes the trip id and the exception to the app log; nothing is
 * rethrown or retried.
 */
package unnamed

import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed update of trip [tripId]; the failure goes no further. [kind] is kept from the merged listener class. */
class TripFailureListener(private val tripId: String, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        AppLog.logger.error("Failed to update trip $tripId", e)
    }
}
