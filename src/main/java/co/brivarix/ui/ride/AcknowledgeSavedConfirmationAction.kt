/*
 * Exposes the GPX export view model's saved-confirmation acknowledgement as a no-argument callback
 * that UI code can pass around.
 */
package co.brivarix.ui.ride

import co.brivarix.ui.common.gpx.GpxExportViewModel

internal class AcknowledgeSavedConfirmationAction(
    private val receiver: GpxExportViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.acknowledgeSavedConfirmation()
    }
}
