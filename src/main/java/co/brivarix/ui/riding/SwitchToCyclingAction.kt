/*
 * Forwards each call to RidingViewModel.switchToCycling as a no-argument callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

internal class SwitchToCyclingAction(
    private val viewModel: RidingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.switchToCycling()
    }
}
