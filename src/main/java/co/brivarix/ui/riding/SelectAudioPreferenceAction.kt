/*
 * Takes the AudioPreference a caller picks and passes it unchanged to
 * AudioControlsViewModel.selectAudioPreference, one call per invocation.
 */
package co.brivarix.ui.riding

import unnamed.AudioPreference
import co.brivarix.ui.riding.viewmodels.AudioControlsViewModel

internal class SelectAudioPreferenceAction(
    private val viewModel: AudioControlsViewModel,
) : (
    AudioPreference,
) -> Unit {
    override fun invoke(
        preference: AudioPreference,
    ) {
        viewModel.selectAudioPreference(
            preference,
        )
    }
}
