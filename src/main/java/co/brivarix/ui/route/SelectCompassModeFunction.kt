package co.brivarix.ui.route

import unnamed.ReflectiveFunctionReference

@Suppress("UNCHECKED_CAST", "unused")
internal class SelectCompassModeFunction(owner : Any):
        ReflectiveFunctionReference(0, 0, PlanRouteViewModel::class.java, owner, "selectCompassMode", "selectCompassMode()V"),
        Function0<Unit> {

    override operator fun invoke()
            = receiver.let { it as PlanRouteViewModel }.selectCompassMode()

}
