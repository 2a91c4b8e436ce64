package unnamed

/** Where the Roamly+ notification is shown: the home screen's list or the settings screen. */
enum class PlusNotificationLocation {
    HOME,
    SETTINGS,
}
