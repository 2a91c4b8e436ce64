/*
 * Two shared instances differ only by mode. As a task continuation, it turns a failed Firebase
 * Auth task whose error code is ERROR_INTERNAL_SUCCESS_SIGN_OUT into a successful task with a null
 * result. As a value provider, it returns one of two measurement values chosen by mode. The
 * continuation path ignores mode, so both instances behave alike there.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaii;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthException;

import java.util.List;

public final class AuthTaskContinuation implements ValueProvider, Continuation {
    public static final AuthTaskContinuation AUTH_RECOVERY = new AuthTaskContinuation(0);
    public static final AuthTaskContinuation MEASUREMENT_PROVIDER = new AuthTaskContinuation(1);

    public final int mode;

    public AuthTaskContinuation(int mode) {
        this.mode = mode;
    }

    @Override
    public Object then(Task task) {
        // Only failures carrying a FirebaseAuthException are inspected; every other task,
        // successful or failed, is returned as is.
        if (!task.isSuccessful() && task.getException() instanceof FirebaseAuthException) {
            FirebaseAuthException exception = (FirebaseAuthException) task.getException();
            if (exception.getErrorCode().equals("ERROR_INTERNAL_SUCCESS_SIGN_OUT")) {
                return Tasks.forResult(null);
            }
        }

        return task;
    }

    @Override
    public Object provideValue() {
        // Mode 0 returns zzahn.zzd(), and any other mode, including 1, returns zzaii.zza().
        switch (this.mode) {
            case 0: {
                List items = ConstantsHolder.ITEMS;
                return zzahn.zzd();
            }

            default: {
                List items = ConstantsHolder.ITEMS;
                return zzaii.zza();
            }
        }
    }
}
