/*
 * Forwards each call to AudioControlsViewModel.hideAudioControlsModal, packaged as a no-argument
 * callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.AudioControlsViewModel

internal class HideAudioControlsModalAction(
    private val viewModel: AudioControlsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.hideAudioControlsModal()
    }
}
