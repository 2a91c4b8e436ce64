/*
 * Gives exactly two linked-service rows, Strava then Komoot. Each row's user flag chooses between
 * a connected item with the success summary and a connect item with the connect summary.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import unnamed.IntResource

private class SettingsViewModel7 {
    /**
     * For example, a Strava user without Komoot gets StravaUser followed by ConnectToKomoot.
     */
    operator suspend fun invoke(isStravaUser: Boolean, isKomootUser: Boolean) = listOf(
        if (isStravaUser) SettingsItemDescriptor.TitleDetail(SettingsItem.StravaUser, IntResource(R.string.title_strava), IntResource(R.string.comp_summary_conncet_success), hasNotification = true) else SettingsItemDescriptor.TitleDetail(SettingsItem.ConnectToStrava, IntResource(R.string.title_strava), IntResource(R.string.comp_summary_connect), hasNotification = true),
        if (isKomootUser) SettingsItemDescriptor.TitleDetail(SettingsItem.KomootUser, IntResource(R.string.komoot), IntResource(R.string.comp_summary_conncet_success), hasNotification = true) else SettingsItemDescriptor.TitleDetail(SettingsItem.ConnectToKomoot, IntResource(R.string.komoot), IntResource(R.string.comp_summary_connect), hasNotification = true)
    )
}
