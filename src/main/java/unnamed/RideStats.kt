package unnamed

/** The ride's statistics (RideComponent.stats, AppComponent id 104); nothing calls a member of it yet. */
class RideStats
