/*
 * Shows the navigate-to-start dialog as a suspending call and returns whatever result that dialog
 * produces.
 */
package co.brivarix.ui.route

/** Shows the navigate-to-start dialog and returns its result. */
internal class PlanRouteNavigateToStartLambda(
    private val fragment: PlanRouteFragment,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val parentFragmentManager = fragment.parentFragmentManager
        // Uses the view lifecycle rather than the fragment's own, which throws if read before
        // onCreateView or after onDestroyView.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        return showNavigateToStartDialog(parentFragmentManager, lifecycle)
    }
}
