/*
 * Forwards each call to AudioControlsViewModel.showAudioControlsModal, packaged as a no-argument
 * callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.AudioControlsViewModel

internal class ShowAudioControlsModalAction(
    private val viewModel: AudioControlsViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.showAudioControlsModal()
    }
}
