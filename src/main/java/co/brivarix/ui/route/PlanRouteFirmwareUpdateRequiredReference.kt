/*
 * Offers the firmware-update dialog as a suspending callback that takes the list of requirements.
 */
package co.brivarix.ui.route

import unnamed.FirmwareUpdateRequirement

/** Bound reference to [PlanRouteFragment.showFirmwareUpdateRequiredDialog]. */
internal class PlanRouteFirmwareUpdateRequiredReference(
    private val receiver: PlanRouteFragment,
) : suspend (List<FirmwareUpdateRequirement>) -> Any? {

    /**
     * Suspends until the fragment's dialog call returns, then hands back its result untyped as
     * Any?.
     */
    override suspend fun invoke(list: List<FirmwareUpdateRequirement>): Any? {
        return receiver.showFirmwareUpdateRequiredDialog(list)
    }
}
