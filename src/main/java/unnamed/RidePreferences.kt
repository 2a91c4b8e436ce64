package unnamed

/** The ride preferences as the settings screen takes them (UserPreferenceStore holds them). */
interface RidePreferences
