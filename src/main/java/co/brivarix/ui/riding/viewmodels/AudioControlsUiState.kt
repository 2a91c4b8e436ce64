/*
 * Holds whether the audio controls modal is open and which audio preference is chosen, and maps
 * that preference to its icon.
 */
package co.brivarix.ui.riding.viewmodels

import co.brivarix.R
import unnamed.AudioPreference

data class AudioControlsUiState(
    val showAudioControlsModal: Boolean = false,
    val selectedAudioPreference: AudioPreference = AudioPreference.OFF
) {

    /**
     * Recomputed on every read from the current preference.
     */
    val selectedAudioPreferenceIconRes: Int
        get() = when (selectedAudioPreference) {
            AudioPreference.OFF -> R.drawable.ic_pg_volume_off
            AudioPreference.BEEPS -> R.drawable.ic_pg_tune
            AudioPreference.SPOKEN -> R.drawable.ic_pg_text_to_speech_settings
        }
}
