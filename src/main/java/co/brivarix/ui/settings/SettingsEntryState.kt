package co.brivarix.ui.settings

import androidx.compose.ui.Modifier

/** What a settings entry hands its screen: the ui state, the modifier, the back action and the row actions. */
internal class SettingsEntryState(
    val uiState: SettingsUiState,
    val screenModifier: Modifier,
    val onBack: () -> Unit,
    val actions: SettingsActions,
)
