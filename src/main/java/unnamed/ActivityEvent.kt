/*
 * Names analytics events by a string id; the enum supplies the fixed set, and each entry's id is
 * the exact text sent.
 */
package unnamed

/** An event AnalyticsTracker.trackActivity sends under its id, with the user's activity type. */
interface ActivityEvent {
    val id: String
}

/** The activity events sent: [RECORD_RIDE] when a ride is recorded without navigating a route. */
enum class ActivityEvents(override val id: String) : ActivityEvent {
    RECORD_RIDE("Record Ride"),
}
