package co.brivarix.ui.route

import unnamed.ReflectiveFunctionReference

/**
 * Zero-argument function whose invoke casts the owner to PlanRouteViewModel and calls
 * showSaveRouteDialog.
 */
internal class ShowSaveRouteDialogFunction(owner : Any):
        ReflectiveFunctionReference(0, 0, PlanRouteViewModel::class.java, owner, "showSaveRouteDialog", "showSaveRouteDialog()V"),
        Function0<Unit> {

    override operator fun invoke() =
            receiver.let { it as PlanRouteViewModel }.showSaveRouteDialog()

}
