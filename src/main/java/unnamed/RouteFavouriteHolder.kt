package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The ride repository (AppComponent id 80, the graph's callFactory binding): every CallFactory the
 * graph hands out is this object. Rides are stored per user under rides/{userId}/{rideId}.
 * dataFlowSourceHolder is typed Any because its class is not in the build yet.
 */
class RouteFavouriteHolder(
    @JvmField val context: Context,
    @JvmField val dataSource: FirebaseDataSource,
    @JvmField val dataFlowSourceHolder: Any?,
) : CallFactory {
    /**
     * The ride's record, read once from the database when the flow is collected: decoder turns it
     * into a value; without one the record's map is emitted. Emits null when there is no record.
     */
    fun newCall(rideId: String, decoder: Function2<String, Map<*, *>, Any?>?): Flow<Any?> = flow {
        emit(dataSource.readOnce({ userId -> arrayOf("rides", userId, rideId) }, decoder ?: { _, record -> record }))
    }
}
