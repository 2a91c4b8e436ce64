/*
 * Passes a nullable speed string straight to RidingOptionsViewModel.setSpeed; null is forwarded as
 * is.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.riding.options.RidingOptionsViewModel

internal class SetSpeedAction(
    private val viewModel: RidingOptionsViewModel,
) : (String?) -> Unit {
    override fun invoke(speed: String?) {
        viewModel.setSpeed(speed)
    }
}
