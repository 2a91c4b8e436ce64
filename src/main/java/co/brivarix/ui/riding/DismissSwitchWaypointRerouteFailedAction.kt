/*
 * Turns ReroutingViewModel.dismissSwitchWaypointRerouteFailed into a no-argument callback; each
 * invoke makes exactly one call to it.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.ReroutingViewModel

internal class DismissSwitchWaypointRerouteFailedAction(
    private val viewModel: ReroutingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissSwitchWaypointRerouteFailed()
    }
}
