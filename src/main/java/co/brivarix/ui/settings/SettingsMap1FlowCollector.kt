/*
 * Turns each upstream Boolean into the anonymous-account rows of settings and forwards them. True
 * yields an account-id row and a create-account button, and false yields an empty list.
 */
package co.brivarix.ui.settings

import unnamed.ErrorText
import kotlinx.coroutines.flow.FlowCollector as FlowCollector3
import unnamed.IntResource
import unnamed.AuthSession

class SettingsMap1FlowCollector(
    private val collector: FlowCollector3<List<SettingsItemDescriptor>>,
    private val viewModel: SettingsViewModel
) : FlowCollector3<Boolean> {
    override suspend fun emit(value: Boolean) {
        val listOf: List<SettingsItemDescriptor>

        if (value) {
            // The account id comes from the view model's authSession cast to AuthSession, and a
            // null accountId falls back to the empty string.
            listOf = listOf(
                SettingsItemDescriptor.TitleDetail(
                    SettingsItem.AnonymousAccountId,
                    IntResource(2132018349),
                    ErrorText(((this.viewModel.authSession as AuthSession).accountId() ?: ""))
                ),
                SettingsItemDescriptor.Button(SettingsItem.AnonymousAccountCreateAccount, IntResource(2132017588))
            )
        } else {
            // False still emits, so downstream sees the section cleared rather than keeping the
            // previous rows.
            listOf = emptyList()
        }
        collector.emit(value = listOf)
    }

}
