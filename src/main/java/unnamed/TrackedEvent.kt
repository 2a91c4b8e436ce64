package unnamed

/** One analytics event: its name and its properties, as AnalyticsTracker.track sends them to Segment. */
class TrackedEvent(@JvmField val name: String, @JvmField val properties: Map<String, Any>)
