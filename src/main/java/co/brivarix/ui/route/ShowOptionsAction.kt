/*
 * Opens the options through the held fragment, packaged as a no-argument callback.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.showOptions]. */
internal class ShowOptionsAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.showOptions()
    }
}
