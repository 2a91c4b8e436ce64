/*
 * Zero-argument function bound to a PlanRouteViewModel that calls its retry each time it is
 * invoked.
 */
package co.brivarix.ui.route

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "unused")
internal class RetryFunction(owner : Any):
        FunctionReferenceImpl(0, owner, PlanRouteViewModel::class.java, "retry", "retry()V", 0),
        Function0<Any?> {

    /**
     * The owner is cast on each call, so an owner that is not a PlanRouteViewModel fails here.
     */
    override operator fun invoke() = receiver.let { it as PlanRouteViewModel }.retry()

}
