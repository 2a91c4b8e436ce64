/*
 * Forwards each call to RidingViewModel.reroute, giving a no-argument callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

internal class RerouteAlternateAction(
    private val viewModel: RidingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reroute()
    }
}
