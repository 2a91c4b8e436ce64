package unnamed

/** RideEvent's companion object (RideEvent.Companion); no caller uses a member of it. */
class RideEventCompanion
