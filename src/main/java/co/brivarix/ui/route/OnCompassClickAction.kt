/*
 * Turns a compass click into a no-argument callback that calls straight into the held fragment.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.onCompassClick]. */
internal class OnCompassClickAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.onCompassClick()
    }
}
