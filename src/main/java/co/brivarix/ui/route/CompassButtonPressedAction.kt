/*
 * Zero-argument callback that forwards each invocation to MapViewModel.onCompassButtonPressed.
 */
package co.brivarix.ui.route

import co.brivarix.ui.map.MapViewModel

internal class CompassButtonPressedAction(
    private val receiver: MapViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.onCompassButtonPressed()
    }
}
