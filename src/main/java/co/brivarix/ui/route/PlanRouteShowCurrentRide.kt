/*
 * Hands out showing the current ride as a no-argument callback bound to one fragment.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.showCurrentRide]. */
internal class PlanRouteShowCurrentRide(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.showCurrentRide()
    }
}
