/*
 * Invoking this function object dismisses the unpaved route notification on PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class DismissUnpavedRouteNotificationAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`dismissUnpavedRouteNotification`()
}
