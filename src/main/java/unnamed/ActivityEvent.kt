package unnamed

/** An event AnalyticsTracker.trackActivity sends under its id, with the user's activity type. */
interface ActivityEvent {
    val id: String
}
