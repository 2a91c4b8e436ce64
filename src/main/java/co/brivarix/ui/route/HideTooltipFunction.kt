package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel
import unnamed.ReflectiveFunctionReference

@Suppress("UNCHECKED_CAST", "unused")
internal class HideTooltipFunction(owner : Any):
        ReflectiveFunctionReference(0, 0, PlanRouteFirstUseTooltipViewModel::class.java, owner, "hideTooltip", "hideTooltip()V"),
        Function0<Unit> {

    override operator fun invoke() = receiver.let { it as PlanRouteFirstUseTooltipViewModel }.hideTooltip()

}
