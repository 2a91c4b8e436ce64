/*
 * Lists the notification kinds that pick a banner's icons and colors.
 */
package co.brivarix.ui.common.views.notification

enum class NotificationLevel {
    ERROR, WARNING, UPDATE, CONFIRMATION, PLUS
}
