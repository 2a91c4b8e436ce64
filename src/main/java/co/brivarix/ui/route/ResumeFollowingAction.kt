/*
 * Zero-argument callback that forwards each invocation to MapViewModel.resumeFollowing.
 */
package co.brivarix.ui.route

import co.brivarix.ui.map.MapViewModel

internal class ResumeFollowingAction(
    private val receiver: MapViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.resumeFollowing()
    }
}
