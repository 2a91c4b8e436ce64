/*
 * Builds the account email entries outside testing mode. These are an email row showing the error
 * message when one is given, then the email preferences link. In testing mode it returns an empty
 * list.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import unnamed.ErrorText
import unnamed.IntResource

private class SettingsViewModel4 {
    operator suspend fun invoke(isInTesting: Boolean, errorMessage: String?) =
        if (isInTesting) {
            emptyList()
        } else {
            mutableListOf<SettingsItemDescriptor>().apply {
                if (errorMessage != null) {
                    add(SettingsItemDescriptor.TitleDetail(SettingsItem.Email, IntResource(R.string.title_email), ErrorText(errorMessage)))
                }
                // The preferences link is added whenever testing is off, even when there is no
                // error message.
                add(
                    SettingsItemDescriptor.TitleDetail(SettingsItem.EmailPreferences, IntResource(R.string.comp_title_email_preferences), IntResource(R.string.app_summary_action_support), hasNotification = true, style = SettingsItemDescriptor.TitleDetail.Style.Link)
                )
            }.toList()
        }
}
