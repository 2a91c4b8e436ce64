/*
 * Forwards each location click, as a no-argument callback, directly to the held fragment.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.onLocationClick]. */
internal class OnLocationClickAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.onLocationClick()
    }
}
