/*
 * Keeps audio controls UI state in a StateFlow: modal visibility changes locally, while preference
 * changes go to AudioSettings and return through its flow, which a coroutine in the given scope
 * copies into the state.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AudioPreference
import unnamed.AudioSettings

class AudioControlsViewModel(
    private val audioSettings: AudioSettings,
    scope: CoroutineScope
) {

    /**
     * Seeded with the current setting so the state is right before the collector first runs.
     */
    private val _uiState = MutableStateFlow(
        AudioControlsUiState(
            selectedAudioPreference = audioSettings.get().value
        )
    )
    val uiState: StateFlow<AudioControlsUiState> = _uiState.asStateFlow()

    init {
        scope.launch {
            audioSettings.get().collect { preference ->
                _uiState.update {
                    it.copy(selectedAudioPreference = preference)
                }
            }
        }
    }


    fun hideAudioControlsModal() {
        _uiState.update { it.copy(showAudioControlsModal = false) }
    }

    fun selectAudioPreference(preference: AudioPreference) {
        // Only writes the setting; the state changes once the init collector receives it.
        audioSettings.set(preference)
    }

    fun showAudioControlsModal() {
        _uiState.update { it.copy(showAudioControlsModal = true) }
    }
}
