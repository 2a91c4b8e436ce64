/*
 * Adapts the view model's activity-switched acknowledgement into a no-argument callback that
 * forwards each call.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

internal class AcknowledgeActivitySwitchedAction(
    private val viewModel: RidingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.acknowledgeActivitySwitchedConfirmation()
    }
}
