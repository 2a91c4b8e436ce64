package co.brivarix.navigation

/**
 * Enumerates the two navigation modes: Compass and Track.
 */
enum class NavigationMode { Compass, Track }
