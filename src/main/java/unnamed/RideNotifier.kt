package unnamed

/** Tells the rider about the ride in progress from the trip store, the subscription and the location state. */
class RideNotifier(
    val tripStore: TripStore,
    val subscriptionRepo: SubscriptionRepo,
    val stateSource: StateSource,
)
