/*
 * Forwards each call to MapViewModel.onLocationButtonPressed, giving a no-argument callback.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.map.MapViewModel

internal class OnLocationButtonPressedAction(
    private val viewModel: MapViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onLocationButtonPressed()
    }
}
