/*
 * Wraps a MapViewModel as a no-argument callback that calls resumeFollowing each time.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.map.MapViewModel

class BackgroundOverlayResumeFollowing(private val receiver: MapViewModel) : () -> Unit {
    override fun invoke() {
        receiver.resumeFollowing()
    }
}
