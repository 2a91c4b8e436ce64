/*
 * Suspend entry points that each collect one ride-session flow into a collector bound to the
 * session, so each call suspends as long as its flow keeps emitting. The collectors are told apart
 * by an integer kind.
 */
package unnamed

class SyncCollector(
    private val session: RideSession,
) {
    suspend fun collectFeedbackStore() {
        // The ride id is read once, when collection starts.
        session.feedbackStore.observe(session.rideState.rideId)
            .collect(RideSessionCollector(session, 0))
    }

    suspend fun collectFeedbackSender() {
        // The route sync finishes before any ride update is collected.
        session.routeRepository.sync(session.rideState.rideId)
        // Chained flow operators over the ride updates
        DerivedFlow(DerivedFlow(FlowTransform(session.rideUpdates.observe(), 16), 29), 28)
            .collect(RideSessionCollector(session, 1))
    }

    suspend fun collectSignals() {
        fv3.b(session.activeRideState, SuspendTransform(3, null, 27))
            .collect(ForwardingCollector(session, 10))
    }

    suspend fun collectLocations() {
        // Results are forwarded to rideAnalytics rather than to the session itself.
        q17.q(MappedFlow(fv3.b(session.activeRideState, SuspendTransform(3, null, 28)), 6))
            .collect(ForwardingCollector(session.rideAnalytics, 11))
    }

    suspend fun collectSubscriptions() {
        q17.k(FlowSource(session.rideUpdates.observe(), null, 1))
            .collect(RideSessionCollector(session, 2))
    }

    suspend fun collectRideFlags() {
        session.connection.state
            .collect(RideSessionCollector(session, 3))
    }
}
