package co.brivarix.ui.settings

/** The settings screens' dialogs: which of them is showing. */
data class SettingsUiState(
    val showCreateAccountDialog: Boolean = false,
    val showDeviceCustomParametersDialog: Boolean = false,
)
