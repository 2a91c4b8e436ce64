/*
 * Requests the create-account dialog from the view model through a plain no-argument callback.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteViewModel.showCreateAccountDialog]. */
internal class ShowCreateAccountDialogAction(
    private val receiver: PlanRouteViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.showCreateAccountDialog()
    }
}
