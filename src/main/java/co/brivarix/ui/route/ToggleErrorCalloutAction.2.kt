package co.brivarix.ui.route

/** Bound reference to [PlanRouteViewModel.toggleErrorCallout]. */
internal class ToggleErrorCalloutAction(
    private val receiver: PlanRouteViewModel,
) : () -> Unit {

    override fun invoke() {
        // Each call flips the callout state, so two calls cancel out.
        receiver.toggleErrorCallout()
    }
}
