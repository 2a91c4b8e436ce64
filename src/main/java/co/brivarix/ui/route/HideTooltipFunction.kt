/*
 * Zero-argument function bound to a PlanRouteFirstUseTooltipViewModel that forwards each call to
 * its hideTooltip.
 */
package co.brivarix.ui.route

import co.brivarix.ui.route.viewmodels.PlanRouteFirstUseTooltipViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "unused")
internal class HideTooltipFunction(owner : Any):
        FunctionReferenceImpl(0, owner, PlanRouteFirstUseTooltipViewModel::class.java, "hideTooltip", "hideTooltip()V", 0),
        Function0<Any?> {

    /**
     * The receiver is cast on every call, so a receiver of another type throws ClassCastException
     * here and not at construction.
     */
    override operator fun invoke() = receiver.let { it as PlanRouteFirstUseTooltipViewModel }.hideTooltip()

}
