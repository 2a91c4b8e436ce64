/*
 * Zero-argument callback that forwards each invocation to
 * PlanRouteViewModel.dismissGpxImportDialog.
 */
package co.brivarix.ui.route

internal class DismissGpxImportDialogAction(
    private val receiver: PlanRouteViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.dismissGpxImportDialog()
    }
}
