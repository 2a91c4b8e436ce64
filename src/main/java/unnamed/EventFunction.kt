/*
 * Reads the user flow's current value on every call, so the result follows profile changes; both
 * casts require eventMapper to be a UserWriter.
 */
package unnamed

/**
 * A merged function object over the user profile record, handed to the routing repository
 * (id 24 there): each call gives the signed-in user's experiment group from their profile (null
 * while no profile is loaded), which the route planner sends with its route requests.
 */
class EventFunction(@JvmField val eventMapper: EventMapper, @JvmField val id: Int) : () -> String? {
    override fun invoke(): String? = ((eventMapper as UserWriter).userFlow.value as UserProfile?)?.experiment
}
