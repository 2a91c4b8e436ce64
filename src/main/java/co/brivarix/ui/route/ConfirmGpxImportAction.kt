/*
 * Zero-argument callback that forwards each invocation to PlanRouteViewModel.confirmGpxImport.
 */
package co.brivarix.ui.route

internal class ConfirmGpxImportAction(
    private val receiver: PlanRouteViewModel,
) : Function0<Unit> {
    override fun invoke() {
        receiver.confirmGpxImport()
    }
}
