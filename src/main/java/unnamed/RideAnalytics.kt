/*
 * Builds one analytics event for an edited route and sends it through the tracker that was stored
 * in the tracker slot. onRouteEdited reads the signed-in user from that tracker's auth session,
 * then sends a single TrackedEvent.
 */
package unnamed

/**
 * The ride's analytics: SwitchingProvider (id 21) hands a fresh one to each RideSession, with the
 * app's AnalyticsTracker set as its tracker. RideStarter sends "Ride Started" and RideSession
 * "Ride Completed" through that tracker; an edit of the ride's route is sent from here.
 * (In the shipped app this role was merged by R8 into DelegatingHolder, which stays out.)
 */
class RideAnalytics {
    /**
     * Typed Any?, but onRouteEdited casts it to AnalyticsTracker on every call, so it must hold
     * one before any route edit is reported.
     */
    @JvmField var tracker: Any? = null

    /**
     * Sends "Route Edited" with the properties the app's other route events carry: the signed-in
     * user, the edited route's id and activity type, and the edit's source. The name follows "Ride
     * Started"/"Ride Completed"; the code that is left does not name this event.
     */
    fun onRouteEdited(editContext: Any?, route: Route2, source: String?) {
        val tracker = tracker as AnalyticsTracker
        val userId = (tracker.authSession as AuthSession).currentUserId()
        // listOfNotNull drops the pairs whose value is missing: with no signed-in user and a null
        // source, only routeId and activityType are sent.
        val properties = listOfNotNull(
            userId?.let { "userId" to it },
            "routeId" to route.id,
            "activityType" to route.activityType.id,
            source?.let { "routeSource" to it },
        ).toMap()
        tracker.track(TrackedEvent("Route Edited", properties))
    }
}
