/*
 * Wraps the fragment's back handling as a no-argument callback, and each call forwards once.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.onBackPressed]. */
internal class OnBackPressedAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.onBackPressed()
    }
}
