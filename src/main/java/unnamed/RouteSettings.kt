package unnamed

/** The route preferences as the settings screen takes them (RoutePreferences holds them). */
interface RouteSettings
