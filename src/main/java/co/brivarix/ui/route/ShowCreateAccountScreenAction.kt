/*
 * Opens the create-account screen through the fragment, packaged as a callback with no arguments.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.showCreateAccountScreen]. */
internal class ShowCreateAccountScreenAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.showCreateAccountScreen()
    }
}
