/*
 * Wraps a RidingViewModel as a no-argument callback that calls reroute each time.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

class RidingScreenReroute(private val receiver: RidingViewModel) : () -> Unit {
    override fun invoke() {
        receiver.reroute()
    }
}
