/*
 * Calls a Firebase HTTPS callable function and looks for a String under the result key in the
 * returned data. That string is matched to the AssignmentStatus entry with the same wireValue. If
 * the data is not a map, the key is missing or no entry matches, the method logs an error and
 * returns null.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableResult
import kotlinx.coroutines.tasks.await

class RouteBackendResolver {
    suspend fun fetchRouteBackend(): AssignmentStatus? {
        val task: Task<HttpsCallableResult> = FirebaseFunctions.getInstance()
            .getHttpsCallable(ASSIGN_ROUTE_BACKEND_FUNCTION)
            .call()
        // await suspends until the call completes, and a failed task throws from here rather than
        // returning null.
        val response = task.await()

        val payload = response.data
        val result = (payload as? Map<*, *>)?.get(RESULT_KEY) as? String
        val backend = AssignmentStatus.entries.firstOrNull { it.wireValue == result }
        if (backend != null) {
            return backend
        }
        AppLog.logger.error("Unexpected route backend assignment result: $result", null)
        return null
    }

    private companion object {
        private const val ASSIGN_ROUTE_BACKEND_FUNCTION = "assignFirestoreRouteBackend"
        private const val RESULT_KEY = "result"
    }
}
