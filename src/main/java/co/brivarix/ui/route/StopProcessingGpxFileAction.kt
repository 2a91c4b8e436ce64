/*
 * Invoking this no-argument function stops GPX file processing on PlanRouteImportGpxViewModel.
 */
package co.brivarix.ui.route

private class StopProcessingGpxFileAction(val receiver: PlanRouteImportGpxViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`stopProcessingGpxFile`()
}
