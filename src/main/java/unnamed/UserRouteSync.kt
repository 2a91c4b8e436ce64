package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull

/**
 * Route sync for the signed-in user (the graph's TripCacheRepository, id 24: applied with
 * transformLatest to the signed-in user's id). Each time the syncer's update stream fires, the
 * user's route ids are fetched from Firestore, the routes missing from the local store are
 * downloaded, and the ids are emitted. Signed out (null id), an empty set is emitted; a new user id
 * cancels the sync of the previous one.
 */
class UserRouteSync(private val routeSyncer: RouteSyncer) : suspend (FlowCollector<Set<String>>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Set<String>>, userId: String?) {
        if (userId == null) {
            collector.emit(emptySet())
            return
        }
        collector.emitAll(routeSyncer.updates.mapNotNull {
            val routeIds = try {
                routeSyncer.settings.fetch(userId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Like RouteSyncer.sync, a failed fetch is logged and this round skipped.
                AppLog.logger.error("Could not fetch the user's routes", e)
                return@mapNotNull null
            }
            routeSyncer.sync(userId, routeIds)
            routeIds
        })
    }
}
