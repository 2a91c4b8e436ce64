/*
 * Invoking this no-argument function switches PlanRouteViewModel's activity type to bicycle.
 */
package co.brivarix.ui.route

private class SwitchActivityTypeToBicycleAction(val receiver: PlanRouteViewModel) :
    Function0<Unit> {
    override operator fun invoke(): Unit = receiver.`switchActivityTypeToBicycle`()
}
