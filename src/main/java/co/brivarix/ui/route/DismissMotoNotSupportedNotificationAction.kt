/*
 * Turns the view model's moto-not-supported dismissal into a no-argument function value for
 * callbacks.
 */
package co.brivarix.ui.route

private class DismissMotoNotSupportedNotificationAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`dismissMotoNotSupportedNotification`()
}
