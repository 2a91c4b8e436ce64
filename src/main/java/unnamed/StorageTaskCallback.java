/*
 * Bridges a ValueConsumer call to one of four StorageTask static helpers chosen by kind. Each
 * helper receives the task, the listener cast to the listener type for that kind, and the second
 * argument cast to StorageTask.ProvideError.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.StorageTask;

public final class StorageTaskCallback implements ValueConsumer {
    /**
     * Kind 0 expects an OnSuccessListener, 1 an OnFailureListener and 2 an OnCompleteListener; any
     * other value expects an OnCanceledListener. A non-null listener of another type fails the
     * cast.
     */
    public final int kind;
    public final StorageTask task;

    public StorageTaskCallback(StorageTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void accept(Object listener, Object error) {
        int kind = this.kind;
        StorageTask task = this.task;
        switch (kind) {
            case 0 -> {
                StorageTask.g(task, (OnSuccessListener) listener, (StorageTask.ProvideError) error);
            }
            case 1 -> {
                StorageTask.d(task, (OnFailureListener) listener, (StorageTask.ProvideError) error);
            }
            case 2 -> {
                StorageTask.e(task, (OnCompleteListener) listener, (StorageTask.ProvideError) error);
            }
            default -> {
                StorageTask.h(task, (OnCanceledListener) listener, (StorageTask.ProvideError) error);
            }
        }
    }
}
