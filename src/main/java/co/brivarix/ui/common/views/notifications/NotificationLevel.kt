package co.brivarix.ui.common.views.notifications

/**
 * How urgent a [Notification] is: it picks the background, the text colour and the icon
 * (NotificationLevelColors.kt). Adding a value needs a branch in each of those.
 */
enum class NotificationLevel {
    ERROR, WARNING, UPDATE, CONFIRMATION
}
