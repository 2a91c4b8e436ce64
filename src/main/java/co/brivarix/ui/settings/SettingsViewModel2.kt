/*
 * Turns pending firmware updates into warning notifications, one per pair. It then appends an
 * error notification for the connection warning string resource when one is present.
 */
package co.brivarix.ui.settings

import co.brivarix.ui.common.views.notifications.NotificationLevel
import unnamed.ErrorText
import unnamed.IntResource
import unnamed.ReadOnlyList

private class SettingsViewModel2 {
    operator suspend fun invoke(
        connectionWarning: Int?,
        firmwareUpdates: ReadOnlyList<Pair<String, String>>
    ) = firmwareUpdates.map { (item, warning) ->
        SettingsItemDescriptor.Notification(
            SettingsItem.FirmwareUpdate(item),
            ErrorText(warning),
            NotificationLevel.WARNING
        )
    } + listOfNotNull(
        connectionWarning?.let {
            // A null connectionWarning adds nothing, so the result can be empty; update warnings
            // always come first.
            SettingsItemDescriptor.Notification(
                SettingsItem.ConnectionWarning,
                IntResource(it),
                NotificationLevel.ERROR
            )
        }
    )
}
