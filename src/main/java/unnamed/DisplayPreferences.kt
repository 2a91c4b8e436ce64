package unnamed

/** The display preferences as the settings and Plus screens take them (PreferenceSettings holds them). */
interface DisplayPreferences
