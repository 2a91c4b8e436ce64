/*
 * Exposes RidingViewModel.dismissMotoNotSupported as a no-argument callback, forwarding once per
 * invocation.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.viewmodels.RidingViewModel

internal class DismissMotoNotSupportedAction(
    private val viewModel: RidingViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissMotoNotSupported()
    }
}
