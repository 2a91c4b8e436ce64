/*
 * Zero-argument function bound to a PlanRouteViewModel that calls its selectCompassMode each time
 * it is invoked.
 */
package co.brivarix.ui.route

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("UNCHECKED_CAST", "unused")
internal class SelectCompassModeFunction(owner : Any):
        FunctionReferenceImpl(0, owner, PlanRouteViewModel::class.java, "selectCompassMode", "selectCompassMode()V", 0),
        Function0<Any?> {

    /**
     * The result is Unit, matching the recorded selectCompassMode()V signature.
     */
    override operator fun invoke()
            = receiver.let { it as PlanRouteViewModel }.selectCompassMode()

}
