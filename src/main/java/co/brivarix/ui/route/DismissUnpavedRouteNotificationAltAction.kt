/*
 * Does the same as the other unpaved-route action: invoking it dismisses that notification too.
 */
package co.brivarix.ui.route

private class DismissUnpavedRouteNotificationAltAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`dismissUnpavedRouteNotification`()
}
