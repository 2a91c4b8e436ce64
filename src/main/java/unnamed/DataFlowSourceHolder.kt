package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Shared by the database-backed repositories (AppComponent id 43: accounts, destinations, rides,
 * trips), built from the app state bus and, lazily, the device state. DestinationRepository maps
 * the database's children on [dispatcher].
 */
class DataFlowSourceHolder(
    @JvmField val appStateBus: AppStateBus,
    @JvmField val deviceState: dagger.Lazy<*>,
) {
    /** Where database records are turned into values: off the main thread, for CPU work. */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * The device state as a flow of one value: the lazy is resolved when a collector starts, not
     * when the holder is built. Id 59 gives it to RouteSyncer as its update stream (a guess: the
     * sync itself follows the user's trips, RemoteSource.routeIds, and reads no value of it).
     */
    fun dataFlow(): Flow<Any?> = flow { emit(deviceState.get()) }
}
