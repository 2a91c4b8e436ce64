/*
 * Success listener for Google Play Services tasks whose action depends on kind. With kind 0, 1 or
 * 2 from the zzav constructor, it puts the AuthResult into the target TaskCompletionSource and
 * then calls zzav.zza with the stored Context. Any other kind, including the 3 set by the
 * FirebaseInstanceId constructor, passes the InstanceTask and the InstanceIdResult to the
 * instance's _lambda$getInstanceId$1$FirebaseInstanceId method.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.internal.zzav;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Objects;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final Object target;
    public final Object context;

    public SuccessCallback(FirebaseInstanceId target, InstanceTask context) {
        this.kind = 3;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Object context = this.context;
        Object target = this.target;
        switch (kind) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                ((TaskCompletionSource) target).setResult(authResult);
                zzav.zza((Context) context);
                return;
            case 1:
                AuthResult authResult2 = (AuthResult) obj;
                ((TaskCompletionSource) target).setResult(authResult2);
                zzav.zza((Context) context);
                return;
            case 2:
                AuthResult authResult3 = (AuthResult) obj;
                ((TaskCompletionSource) target).setResult(authResult3);
                zzav.zza((Context) context);
                return;
            default:
                ((FirebaseInstanceId) target)._lambda$getInstanceId$1$FirebaseInstanceId((InstanceTask) context, (InstanceIdResult) obj);
                return;
        }
    }

    public SuccessCallback(zzav zzavVar, TaskCompletionSource taskCompletionSource, Context context, int i) {
        this.kind = i;
        this.target = taskCompletionSource;
        this.context = context;
        // The zzav argument must be non-null; requireNonNull throws NullPointerException
        // otherwise.
        Objects.requireNonNull(zzavVar);
    }
}
