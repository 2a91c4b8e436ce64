package unnamed

/**
 * Hands events on to the Segment analytics tracker (AppComponent id 100).
 */
class AnalyticsForwarder(@JvmField val analyticsTracker: AnalyticsTracker)
