/*
 * Invoking it shows the failed-to-match warning description through PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class ShowFailedToMatchWarningDescriptionAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showFailedToMatchWarningDescription`()
}
