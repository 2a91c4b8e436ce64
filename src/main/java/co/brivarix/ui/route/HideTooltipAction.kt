/*
 * Turns PlanRouteFirstUseTooltipViewModel.hideTooltip into a no-argument function value, so the
 * first-use tooltip can be hidden from a callback.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel

private class HideTooltipAction(val receiver: PlanRouteFirstUseTooltipViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`hideTooltip`()
}
