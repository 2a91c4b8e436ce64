/*
 * One-argument callback that passes the given index unchanged to
 * PlanRouteViewModel.selectRouteAtIndex, with no range check here.
 */
package co.brivarix.ui.route

internal class SelectRouteAtIndexAction(
    private val receiver: PlanRouteViewModel,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        receiver.selectRouteAtIndex(index)
    }
}
