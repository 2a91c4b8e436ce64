package unnamed

/** Signs the user out: reports it through the event mapper and tracker, then the auth gateway. */
class SignOutHandler(
    private val eventMapper: EventMapper,
    private val analyticsTracker: AnalyticsTracker,
    private val authGateway: AuthGateway,
    private val authStateObserver: AuthStateObserver,
) {
    companion object {
        /** Read by the component before building the handler; no flags are set by default. */
        @JvmField
        val defaultFlags: Int = 0
    }
}
