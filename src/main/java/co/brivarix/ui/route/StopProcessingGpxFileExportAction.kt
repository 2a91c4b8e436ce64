/*
 * Calls stopProcessingGpxFile on GpxExportViewModel, not on the import view model, when invoked.
 */
package co.brivarix.ui.route

import co.brivarix.ui.common.gpx.GpxExportViewModel

private class StopProcessingGpxFileExportAction(val receiver: GpxExportViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`stopProcessingGpxFile`()
}
