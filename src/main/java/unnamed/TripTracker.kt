package unnamed

/** The ride's trip (RideComponent.trip, AppComponent id 102); nothing calls a member of it yet. */
class TripTracker
