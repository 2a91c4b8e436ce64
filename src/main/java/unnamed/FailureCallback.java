/*
 * Handles a failed Play services task in one of three ways, chosen by kind. Kind 0 wraps the
 * exception as a Firebase Storage exception and fails the target TaskCompletionSource. Kind 1, set
 * by the first constructor, handles a failed reCAPTCHA token request. Any other kind schedules a
 * token refresh after a network failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.internal.zzas;
import com.google.firebase.storage.StorageException;

public final class FailureCallback implements OnFailureListener {
    public final int kind;
    public final Object target;

    /**
     * Fixes kind at 1, the reCAPTCHA branch, with the completion source as its target.
     */
    public FailureCallback(com.google.firebase.auth.internal.zza authInternal, TaskCompletionSource target) {
        kind = 1;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StorageException storageException = StorageException.fromExceptionAndHttpCode(exception, 0);
                    ((TaskCompletionSource) target).setException(storageException);
                    return;
                }
            case 1:
                {
                    TaskCompletionSource source = (TaskCompletionSource) target;
                    Log.e(com.google.firebase.auth.internal.zza.zzb(),
                            "Failed to get reCAPTCHA token with error [" + exception.getMessage()
                            + "]- calling backend without app verification");
                    // Only an auth error whose code ends with UNAUTHORIZED_DOMAIN fails the
                    // source; every other failure completes it with a token from
                    // RecaptchaTokenBuilder, so the caller goes on without app verification.
                    if (exception instanceof FirebaseAuthException
                            && ((FirebaseAuthException) exception).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN")) {
                        source.setException(exception);
                    } else {
                        source.setResult(new RecaptchaTokenBuilder().build());
                    }
                    return;
                }
            default:
                // Only a network failure schedules a refresh; any other exception leaves
                // everything as it was.
                if (exception instanceof FirebaseNetworkException) {
                    zzas.zza().e("Failure to refresh token; scheduling refresh after failure");
                    ((zzas) ((RefreshHolder) target).manager).zzd();
                }
                return;
        }
    }

    /**
     * The target must suit kind: a TaskCompletionSource for kinds 0 and 1, or a RefreshHolder
     * whose manager is a zzas for any other kind.
     */
    public FailureCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
