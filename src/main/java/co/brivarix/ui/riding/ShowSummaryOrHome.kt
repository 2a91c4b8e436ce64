/*
 * Routes after a ride ends: to the summary for state.rideId when showSummary is true, otherwise
 * home.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.common.riding.EndRideBehaviour

internal fun showSummaryOrHome(
    state: EndRideBehaviour.State,
    fragment: RidingFragment,
) {
    if (state.showSummary) {
        fragment.showRideSummary(state.rideId)
    } else {
        fragment.showHome()
    }
}
