/*
 * Does the same as ShowCreateAccountDialogAction, giving a second callback instance for the same
 * view model call.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteViewModel.showCreateAccountDialog]. */
internal class ShowCreateAccountDialogAltAction(
    private val receiver: PlanRouteViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.showCreateAccountDialog()
    }
}
