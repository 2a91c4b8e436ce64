package unnamed

/** Where the bike is mounted, shared by the ride session, device manager and map. */
class BikePositionStore
