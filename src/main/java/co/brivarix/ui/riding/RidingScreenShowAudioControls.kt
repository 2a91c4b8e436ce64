/*
 * Wraps an AudioControlsViewModel as a no-argument callback that calls showAudioControlsModal each
 * time it runs.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.AudioControlsViewModel

class RidingScreenShowAudioControls(private val receiver: AudioControlsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.showAudioControlsModal()
    }
}
