package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class FirebaseRouteStore(private val fb: FirebaseDataSource, authProvider: AuthProvider )
    : MessageChannel {

    override fun setCallback(route: Route) {
        val value = RouteSerializer.toMap(route)
        // The route is serialized to a map before the guarded write.
        this.fb.writeGuarded(value, CallbackDispatcher(15,this,route,false))
    }

    override suspend fun request(id: String) : Route? {
        val reference = WorkerQuery(id,12,this)
        val parser = DispatchingFunction2(15)
        // A missing record yields null; a found one has ownerId replaced by the current user, or
        // an empty string when nobody is signed in.
        val data = fb.readOnce(reference, parser)?.let {
            it.copy(ownerId = (fb.session as UserSession).currentUserId() ?: "")
        }
        return data
    }

    /**
     * Shared with a replay of 1, so late collectors receive the most recent route list.
     */
    val routes: SharedFlow<List<Route>> = FirebaseDataSource.combineFlows(
        RouteSnapshotFlow(
            (fb.session as UserSession).userIds.transformLatest(Function2Wrapper(9, null, fb, this)),
            3),
        authProvider.authChanges(),
        RouteSnapshotKeys,
        RouteDescriptorParser::descriptorFromMap)
        .shareIn(CoroutineScope(RouteDispatcher), RouteSharing.started, 1)

    override fun getId(): String {
        // Fails with AccountException when there is no current user, before any key is generated.
        val uid = (fb.session as UserSession).currentUserId() ?: throw AccountException(12)
        return CodedSizes.rootReference()
            .child("routes")
            .child(uid).push().key!!
    }

    companion object {
        fun buildRoutePath( uid: String, routeId: String ): Array<String> =
                arrayOf("routes", uid, routeId)
    }

}
