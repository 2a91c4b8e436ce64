/*
 * Tracks whether Google Play services are usable for an activity through a TaskCompletionSource.
 * getInstance finds the helper registered on the activity's lifecycle host under a fixed tag, or
 * creates and registers one; either way the helper comes back with an incomplete task.
 * checkAvailability completes the task with null when the services are available and otherwise
 * starts a resolution. onResolutionFailed and onDestroy complete the task with an exception.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class GmsAvailabilityHelper extends AvailabilityCallback {
    public TaskCompletionSource availabilityTask;

    public GmsAvailabilityHelper(LifecycleHost lifecycleHost, GoogleApiAvailability googleApiAvailability) {
        super(lifecycleHost, googleApiAvailability);
    }

    public static GmsAvailabilityHelper getInstance(Activity activity) {
        LifecycleHost fragment = LifecycleCallbackBase.getFragment(activity);
        // This tag must match the one used in addCallback, or a second helper would be registered
        // on the same host.
        GmsAvailabilityHelper gmsAvailabilityHelper = (GmsAvailabilityHelper) fragment.findCallback(GmsAvailabilityHelper.class, "GmsAvailabilityHelper");
        if (gmsAvailabilityHelper != null) {
            // A finished task cannot be completed again, so a reused helper gets a fresh task for
            // the next check.
            if (gmsAvailabilityHelper.availabilityTask.getTask().isComplete()) {
                gmsAvailabilityHelper.availabilityTask = new TaskCompletionSource();
            }
            return gmsAvailabilityHelper;
        }
        GmsAvailabilityHelper gmsAvailabilityHelper2 = new GmsAvailabilityHelper(fragment, GoogleApiAvailability.getInstance());
        gmsAvailabilityHelper2.availabilityTask = new TaskCompletionSource();
        gmsAvailabilityHelper2.mLifecycleFragment.addCallback("GmsAvailabilityHelper", gmsAvailabilityHelper2);
        return gmsAvailabilityHelper2;
    }

    @Override
    public final void onResolutionFailed(ConnectionResult connectionResult, int i) {
        String str = connectionResult.d;
        if (str == null) {
            str = "Error connecting to Google Play services";
        }
        // Unlike the trySet calls elsewhere, setException throws if the task has already
        // completed.
        this.availabilityTask.setException(new StatusException(new Status(connectionResult.b, str, connectionResult.c, connectionResult)));
    }

    @Override
    public final void checkAvailability() {
        Activity activity = this.mLifecycleFragment.getActivity();
        if (activity == null) {
            // Without a host activity availability cannot be checked, so the task fails instead.
            this.availabilityTask.trySetException(new StatusException(new Status(8, null, null, null)));
            return;
        }
        int isGooglePlayServicesAvailable = this.apiAvailability.isGooglePlayServicesAvailable(activity);
        // 0 is ConnectionResult.SUCCESS, and trySetResult leaves an already completed task
        // unchanged.
        if (isGooglePlayServicesAvailable == 0) {
            this.availabilityTask.trySetResult(null);
        } else {
            if (this.availabilityTask.getTask().isComplete()) {
                return;
            }
            startResolution(new ConnectionResult(isGooglePlayServicesAvailable, null, null), 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.availabilityTask.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }
}
