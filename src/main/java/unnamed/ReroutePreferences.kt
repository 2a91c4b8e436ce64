package unnamed

/** The reroute preference as the settings screen takes it (UserPreferenceStore holds it). */
interface ReroutePreferences
