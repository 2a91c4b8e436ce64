/*
 * Watches the rerouting view model's switch-waypoint reroute failure flag. True prepares the
 * suspended navigation UI for a reroute, and false resumes suspended navigation if needed.
 */
package co.brivarix.ui.riding.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwitchWaypointRerouteFailedWatcher(
    private val viewModel: RidingViewModel,
) {
    suspend operator fun invoke(coroutine: CoroutineScope) {
        viewModel.reroutingViewModel.showSwitchWaypointRerouteFailed.collect { shouldShow ->
            viewModel.scope.launch {
                if (shouldShow) {
                    viewModel.prepareSuspendedNavigationUiForReroute()
                } else {
                    viewModel.resumeSuspendedNavigationIfNeeded()
                }
            }
        }
    }
}
