/*
 * Opens the end-ride confirmation using the fragment's ride recording view model.
 */
package co.brivarix.ui.riding

import co.brivarix.ui.common.dialogs.riding.showConfirmEndRide

internal fun showConfirmEndRideDialog(fragment: RidingFragment) {
    showConfirmEndRide(fragment, fragment.viewModel.rideRecordingViewModel)
}
