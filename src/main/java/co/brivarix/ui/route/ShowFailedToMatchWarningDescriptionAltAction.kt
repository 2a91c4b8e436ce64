/*
 * Has the same effect as its sibling: it shows the failed-to-match warning description through
 * PlanRouteViewModel.
 */
package co.brivarix.ui.route

private class ShowFailedToMatchWarningDescriptionAltAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`showFailedToMatchWarningDescription`()
}
