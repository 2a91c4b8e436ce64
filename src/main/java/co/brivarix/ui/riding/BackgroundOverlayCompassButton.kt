/*
 * Wraps a MapViewModel as a no-argument callback that calls onCompassButtonPressed each time.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.map.MapViewModel

class BackgroundOverlayCompassButton(private val receiver: MapViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onCompassButtonPressed()
    }
}
