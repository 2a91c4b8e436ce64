/*
 * Wraps a RidingViewModel as a no-argument callback that calls switchScreen each time.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

class RidingScreenSwitchScreen(private val receiver: RidingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.switchScreen()
    }
}
