package unnamed

/** CompassDirection.Companion; nothing calls members on it. */
class CompassDirectionCompanion
