package unnamed

/** MapMode's companion object (MapMode.Companion); nothing calls members on it. */
class MapModeCompanion
