package co.brivarix.ui.route

import unnamed.ReflectiveFunctionReference

@Suppress("UNCHECKED_CAST", "unused")
internal class RetryFunction(owner : Any):
        ReflectiveFunctionReference(0, 0, PlanRouteViewModel::class.java, owner, "retry", "retry()V"),
        Function0<Unit> {

    /**
     * The cast fails with ClassCastException if the owner is not a PlanRouteViewModel.
     */
    override operator fun invoke() = receiver.let { it as PlanRouteViewModel }.retry()

}
