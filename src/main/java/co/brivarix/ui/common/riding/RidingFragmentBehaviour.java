/*
 * Turns a stop-ride request into a stopped ride, but waits until the fragment resumes to stop it.
 * onViewCreated checks the activity's launch intent and onNewIntent checks a newly delivered one,
 * and either path sets didEndRideFromNotification. onResume consumes that flag and clears it
 * before calling stopRide, so each request stops the ride once.
 */
package co.brivarix.ui.common.riding;

import android.content.Intent;

import co.brivarix.ui.common.base.BeelineFragment;

import unnamed.gn4;

public final class RidingFragmentBehaviour {
    public static final int $stable = 8;
    /**
     * Only onResume clears this flag, so two requests that arrive before a resume still lead to a
     * single stopRide call.
     */
    private boolean didEndRideFromNotification;
    private final BeelineFragment fragment;
    private final RideRecordingViewModel rideRecordingViewModel;

    public RidingFragmentBehaviour(BeelineFragment fragment, RideRecordingViewModel rideRecordingViewModel) {
        this.fragment = fragment;
        this.rideRecordingViewModel = rideRecordingViewModel;
    }

    public final void onViewCreated() {
        Intent intent = this.fragment.requireActivity().getIntent();
        if (gn4.q(intent != null ? intent.getAction() : null, "co.brivarix.ui.ACTION_STOP_RIDE")) {
            this.didEndRideFromNotification = true;
            // Clear the action so the ride is not stopped again when the view is recreated
            Intent activityIntent = this.fragment.requireActivity().getIntent();
            if (activityIntent != null) {
                activityIntent.setAction(null);
            }
        }
    }

    /**
     * Returns true only when the action check passes. Unlike onViewCreated, it leaves the intent's
     * action in place.
     */
    public final boolean onNewIntent(Intent intent) {
        if (gn4.q(intent.getAction(), "co.brivarix.ui.ACTION_STOP_RIDE")) {
            this.didEndRideFromNotification = true;
            return true;
        }
        return false;
    }

    public final void onResume() {
        if (this.didEndRideFromNotification) {
            this.didEndRideFromNotification = false;
            this.rideRecordingViewModel.stopRide();
        }
    }
}
