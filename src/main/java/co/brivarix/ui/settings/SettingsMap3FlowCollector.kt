/*
 * Builds the account-management rows of settings for each upstream Boolean and forwards them.
 * False adds a change-email row, unless the view model reports a Facebook sign-in, and then a user
 * row. Every value ends with a destructive delete-account row whose label resource depends on the
 * Boolean.
 */
package co.brivarix.ui.settings

import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3
import unnamed.IntResource

class SettingsMap3FlowCollector(
    private val collector: FlowCollector3<List<SettingsItemDescriptor>>,
    private val viewModel: SettingsViewModel
) : FlowCollector3<Boolean> {

    override suspend fun emit(value: Boolean) {

        val list: ArrayList<SettingsItemDescriptor> = ArrayList<SettingsItemDescriptor>()
        // For example, false with a Facebook sign-in gives the user and delete rows, while false
        // without it gives three rows.
        if (!value && !this.viewModel.isUserSignedInWithFacebook()) {
            list.add(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.ChangeEmail,
                    IntResource(2132018289),
                    null,
                    null,
                    null,
                    true
                )
            )
        }
        if (value.not()) {
            list.add(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.User,
                    IntResource(2132018333),
                    null,
                    null,
                    null,
                    true
                )
            )
        }
        // The delete row is added for both values and always last, so true emits only this one
        // row.
        list.add(
            SettingsItemDescriptor.TitleDetail(
                SettingsItem.DeleteAccount,
                IntResource(if (value) 2132018294 else 2132018293),
                null,
                null,
                null,
                true,
                SettingsItemDescriptor.TitleDetail.Style.Destructive
            )
        )
        val list2: List<SettingsItemDescriptor> = list.toList()
        collector.emit(list2)
    }
}
