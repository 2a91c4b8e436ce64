/*
 * Holds immutable flags for Plus status, anonymous users and the create-account dialog.
 */
package co.brivarix.ui.common.dialogs.options

data class OptionsDialogUiState(
    val isPlusActive: Boolean = false,
    val isPlusAvailableOrActive: Boolean = false,
    val isUserAnonymous: Boolean = false,
    val showCreateAccountDialog: Boolean = false
)
