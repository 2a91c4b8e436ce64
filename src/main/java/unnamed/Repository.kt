package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The road-rating controller (AppComponent id 98), built from the route resolver, the event
 * mapper, the ride repository and the unit settings. Parameters typed Any take graph bindings
 * whose classes are not in the build yet.
 */
class Repository(
    @JvmField val routeResolver: Any,
    @JvmField val eventMapper: Any,
    @JvmField val callFactory: Any,
    @JvmField val unitSettings: Any,
) {
    /** Whether the road rating tutorial is offered: to a user who opted in to road rating. */
    fun observe(): Flow<Boolean> =
        (eventMapper as UserWriter).userFlow.map { (it as UserProfile?)?.hasOptedInForRoadRating == true }
}
