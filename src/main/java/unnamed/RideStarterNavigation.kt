package unnamed

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * The active route of the ride in progress, again whenever a ride starts or its route changes;
 * null while there is no ride or the ride is free (the ride map follows its progress and target).
 */
fun RideStarter.navigationFlow() =
    stateFlow.flatMapLatest { owner -> (owner as ServiceOwner?)?.session?.activeRouteFlow ?: flowOf(null) }
