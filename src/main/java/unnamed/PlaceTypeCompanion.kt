package unnamed

/** PlaceType's companion object (PlaceType.Companion); nothing calls members on it. */
class PlaceTypeCompanion
