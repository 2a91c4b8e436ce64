package unnamed

/** Where the Beeline Plus notification is shown (GetBeelinePlusNotification's argument). */
enum class PlusNotificationLocation {
    HOME,
    SETTINGS,
}
