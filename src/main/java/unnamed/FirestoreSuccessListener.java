/*
 * Completes a TaskCompletionSource when a task succeeds. Kind 0 casts the result to Map and hands
 * it, with the source, to FirestoreClient.c; any other kind sets the raw result directly.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;

import java.util.Map;

public final class FirestoreSuccessListener implements OnSuccessListener {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public FirestoreSuccessListener(int i, TaskCompletionSource taskCompletionSource) {
        this.kind = i;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.kind;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        switch (i) {
            case 0:
                FirestoreClient.c(taskCompletionSource, (Map) obj);
                return;
            default:
                // TaskCompletionSource.setResult throws IllegalStateException if the source was
                // already completed, so each listener must see at most one success.
                taskCompletionSource.setResult(obj);
                return;
        }
    }
}
