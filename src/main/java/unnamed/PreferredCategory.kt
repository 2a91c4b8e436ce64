package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The route category the user prefers for the plan's vehicle (the route settings' default bicycle
 * or motorcycle category), followed as it changes.
 */
class PreferredCategory(private val preferences: RoutePreferences) : (SearchCandidates) -> StateFlow<RoutingProfile?> {
    override fun invoke(plan: SearchCandidates): StateFlow<RoutingProfile?> = when (plan.activityType) {
        ActivityType.BICYCLE -> preferences.defaultBicycleCategory.state
        ActivityType.MOTORCYCLE -> preferences.defaultMotorcycleCategory.state
    }
}
