package unnamed

/** NavigationMode's companion object; modes are looked up by id through NavigationMode.getEntries(). */
class NavigationModeCompanion
