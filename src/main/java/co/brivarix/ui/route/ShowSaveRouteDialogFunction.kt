/*
 * Bound function object that lets PlanRouteViewModel's showSaveRouteDialog be passed around and
 * invoked as a () -> Any? callback.
 */
package co.brivarix.ui.route

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowSaveRouteDialogFunction(owner : Any):
        FunctionReferenceImpl(0, owner, PlanRouteViewModel::class.java, "showSaveRouteDialog", "showSaveRouteDialog()V", 0),
        Function0<Any?> {

    override operator fun invoke() =
            receiver.let { it as PlanRouteViewModel }.showSaveRouteDialog()

}
