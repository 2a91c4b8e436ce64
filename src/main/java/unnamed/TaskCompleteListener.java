/*
 * Routes a completed Play services Task to one of four handlers picked by kind: a Mapbox location
 * callback, a review flow launch, or one of two Firestore transaction steps, with first and second
 * cast to what each handler needs.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.mapbox.common.location.BaseDeviceLocationProvider;
import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskCompleteListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                GoogleDeviceLocationProvider.e((BaseDeviceLocationProvider.LocationCancelable) first, (GetLocationCallback) second, task);
                return;
            case 1:
                ReviewOwner reviewOwner = (ReviewOwner) first;
                Activity activity = (Activity) second;
                // getClass on task acts as a null check: a null task throws here before
                // isSuccessful is called.
                task.getClass();
                if (task.isSuccessful()) {
                    // On success the task's result must be a ReviewInfo, and the flow is launched
                    // on the Activity held in second.
                    reviewOwner.reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult());
                    return;
                }
                Throwable exception = task.getException();
                if (exception == null) {
                    return;
                }
                // Failures are logged only through the exception's cause; a failed task with no
                // exception, or one whose exception has no cause, ends without logging anything.
                Throwable cause = exception.getCause();
                if (cause != null) {
                    AppLogger appLogger = AppLog.instance;
                    AppLog.instance.logError("Failed to request review flow", cause);
                    return;
                }
                return;
            case 2:
                TransactionRunner.c((TransactionRunner) first, (Task) second, task);
                return;
            default:
                TransactionRunner.a((TransactionRunner) first, (Transaction) second, task);
                return;
        }
    }
}
