/*
 * Forwards each call to MapViewModel.onCompassButtonPressed as a no-argument callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.map.MapViewModel

internal class OnCompassButtonPressedAction(
    private val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCompassButtonPressed()
    }
}
