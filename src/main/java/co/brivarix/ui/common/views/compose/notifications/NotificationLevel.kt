/*
 * Five notification severities, each mapped to a color and an icon.
 */
package co.brivarix.ui.common.views.compose.notifications

enum class NotificationLevel {
    ERROR, WARNING, UPDATE, CONFIRMATION, PLUS
}
