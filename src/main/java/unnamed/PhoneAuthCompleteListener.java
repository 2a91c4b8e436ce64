/*
 * Task completion callback with two roles, fixed by whichever constructor built it. Kind 0 follows
 * an app identity check during phone sign-in. On failure it logs the error, and a qualifying
 * FirebaseException is handed off with the options and key, which ends the method. Otherwise it
 * goes on to FirebaseAuth with the options and, only when the task succeeded, its result. Kind 1
 * removes a pending request by key from a shared registry and cancels that request's scheduled
 * future.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.internal.zzh;

import java.util.concurrent.ScheduledFuture;

public final class PhoneAuthCompleteListener implements OnCompleteListener {
    /**
     * Set by the constructor. onComplete casts subject and target back according to kind, so each
     * kind must be paired with the argument types its constructor takes.
     */
    public final int kind;
    public final Object subject;
    public final String key;
    public final Object target;

    public PhoneAuthCompleteListener(FirebaseAuth firebaseAuth, PhoneAuthOptions phoneAuthOptions, String key) {
        this.kind = 0;
        this.subject = phoneAuthOptions;
        this.key = key;
        this.target = firebaseAuth;
    }

    public PhoneAuthCompleteListener(PendingRequestRegistry pendingRequestRegistry, String key, ScheduledFuture scheduledFuture) {
        this.kind = 1;
        this.subject = pendingRequestRegistry;
        this.key = key;
        this.target = scheduledFuture;
    }

    @Override
    public final void onComplete(Task task) {
        String message;
        switch (this.kind) {
            case 0:
                PhoneAuthOptions phoneAuthOptions = (PhoneAuthOptions) this.subject;
                if (!task.isSuccessful()) {
                    Exception exception = task.getException();
                    if (exception == null) {
                        // A failure with no exception still gets logged, with empty text in place
                        // of a message.
                        message = "";
                    } else {
                        message = exception.getMessage();
                    }
                    LogUtil.logError("Error while validating application identity: ", message, "FirebaseAuth");
                    // When the exception passes this check, it is routed away with the options and
                    // key, and the method returns early.
                    if (exception != null && com.google.firebase.auth.internal.zza.zza(exception)) {
                        FirebaseAuth.zza((FirebaseException) exception, phoneAuthOptions, this.key);
                        return;
                    } else {
                        // A failure that does not qualify falls through and continues with a null
                        // result in place of the task's.
                        Log.e("FirebaseAuth", "Proceeding without any application identifier.");
                    }
                }
                ((FirebaseAuth) this.target).zza(phoneAuthOptions, task.isSuccessful() ? (zzh) task.getResult() : null);
                return;
            default:
                PendingRequestRegistry pendingRequestRegistry = (PendingRequestRegistry) this.subject;
                String str2 = this.key;
                ScheduledFuture scheduledFuture = (ScheduledFuture) this.target;
                // The removal holds the map's lock. The cancel runs after the lock is released,
                // and false means a task that is already running is not interrupted.
                synchronized (pendingRequestRegistry.pendingRequests) {
                    pendingRequestRegistry.pendingRequests.remove(str2);
                }
                scheduledFuture.cancel(false);
                return;
        }
    }
}
