/*
 * Turns a signed-in user id into a stream of route-id sets, downloading the missing routes for
 * each set before it is passed on. The flow takes the id as its second argument and emits into the
 * collector it is given.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * Route sync for the signed-in user (the graph's TripCacheRepository, id 24: applied with
 * transformLatest to the signed-in user's id). Each time the user's trips change (the trips
 * listener), the routes of the trips missing from the local store are downloaded, and the route
 * ids are emitted. Signed out (null id), an empty set is emitted; a new user id cancels the sync of
 * the previous one.
 */
class UserRouteSync(private val routeSyncer: RouteSyncer) : suspend (FlowCollector<Set<String>>, String?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Set<String>>, userId: String?) {
        // Signed out, exactly one empty set is emitted and invoke returns, so nothing listens to
        // any trips.
        if (userId == null) {
            collector.emit(emptySet())
            return
        }
        // onEach waits for sync before the set reaches the collector, so a set is only emitted
        // after its routes have been fetched. After catch logs an error, this user's stream ends
        // and no further sets arrive until a new id starts a new invoke.
        collector.emitAll(routeSyncer.settings.routeIds(userId).onEach { routeSyncer.sync(userId, it) }
            // Like RouteSyncer.sync, a failed listener is logged.
            .catch { AppLog.logger.error("Could not fetch the user's routes", it) })
    }
}
