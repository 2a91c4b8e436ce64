/*
 * Wraps a PlanRouteViewModel so that invoking it acknowledges the activity type switch
 * notification.
 */
package co.brivarix.ui.route

private class AcknowledgeActivityTypeSwitchNotificationAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`acknowledgeActivityTypeSwitchNotification`()
}
