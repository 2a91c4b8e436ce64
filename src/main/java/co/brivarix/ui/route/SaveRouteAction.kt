/*
 * Forwards a save request with an optional route name, including null, to the held view model.
 */
package co.brivarix.ui.route

/** Bound reference to [PlanRouteViewModel.saveRoute]. */
internal class SaveRouteAction(
    private val receiver: PlanRouteViewModel,
) : (String?) -> Unit {

    override fun invoke(name: String?) {
        receiver.saveRoute(name)
    }
}
