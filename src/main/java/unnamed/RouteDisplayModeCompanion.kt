package unnamed

/** RouteDisplayMode's companion object; modes are looked up by id through RouteDisplayMode.getEntries(). */
class RouteDisplayModeCompanion
