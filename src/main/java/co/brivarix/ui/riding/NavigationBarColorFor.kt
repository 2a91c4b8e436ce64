/*
 * Picks the navigation bar color int for a recording state and rerouting flag by delegating to
 * RideStyles.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.common.riding.RideRecordingViewModel
import co.brivarix.ui.common.views.riding.RideStyles

internal fun navigationBarColorFor(
    state: RideRecordingViewModel.RecordingState,
    rerouting: Boolean
): Int {
    return RideStyles.navigationBarColor(state, rerouting)
}
