/*
 * Success listener whose classId picks the target's type and action: 0 passes the result as a
 * String to DebugAppCheckProvider.d, 1 and 2 invoke a CallbackDispatcher or a SwitchLambda with
 * it, and every other id invokes a SuccessHandler with it.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider;

public final class SuccessCallback2 implements OnSuccessListener {
    public final int classId;
    public final Object target;

    public SuccessCallback2(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        int classId = this.classId;
        Object target = this.target;
        switch (classId) {
            case 0:
                // Case 0 casts the result to String, so a result of another type throws
                // ClassCastException.
                DebugAppCheckProvider.d((DebugAppCheckProvider) target, (String) obj);
                return;
            case 1:
                ((CallbackDispatcher) target).invoke(obj);
                return;
            case 2:
                ((SwitchLambda) target).invoke(obj);
                return;
            case 3: {
                // A target whose type does not fit its id fails the cast with ClassCastException.
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            case 4: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            case 5: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
            default: {
                SuccessHandler handler = (SuccessHandler) target;
                int code = HiddenActivity.c;
                handler.invoke(obj);
                return;
            }
        }
    }
}
