/*
 * Lets the Go click be passed around as a plain callback into the fragment.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.onGoClick]. */
internal class OnGoClickAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.onGoClick()
    }
}
