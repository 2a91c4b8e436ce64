/*
 * Wraps the GPX export view model's stop-processing call as a no-argument callback for UI
 * handlers.
 */
package co.brivarix.ui.ride

import co.brivarix.ui.common.gpx.GpxExportViewModel

internal class StopProcessingGpxFileAction(
    private val receiver: GpxExportViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.stopProcessingGpxFile()
    }
}
