/*
 * Exposes hiding the create-account dialog as a no-argument callback that delegates to the held
 * view model.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteViewModel.hideCreateAccountDialog]. */
internal class HideCreateAccountDialogAction(
    private val receiver: PlanRouteViewModel,
) : () -> Unit {

    override fun invoke() {
        receiver.hideCreateAccountDialog()
    }
}
