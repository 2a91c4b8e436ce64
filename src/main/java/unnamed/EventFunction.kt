package unnamed

/**
 * A merged function object over the user profile record, handed to the routing repository
 * (id 24 there).
 */
class EventFunction(@JvmField val eventMapper: EventMapper, @JvmField val id: Int)
