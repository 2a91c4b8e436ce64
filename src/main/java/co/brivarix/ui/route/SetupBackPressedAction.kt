/*
 * Another no-argument back callback that reaches the same fragment method as OnBackPressedAction.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteFragment.onBackPressed]. */
internal class SetupBackPressedAction(
    private val receiver: PlanRouteFragment,
) : () -> Unit {

    override fun invoke() {
        receiver.onBackPressed()
    }
}
