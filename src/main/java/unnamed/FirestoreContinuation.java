/*
 * Adapts a Task continuation to one of two follow-ups chosen by mode. Mode 0 passes the stored
 * reference and the finished task to CollectionReference.g. Any other value passes them to
 * DocumentReference.b.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;

public final class FirestoreContinuation implements Continuation {
    public final int mode;
    public final DocumentReference reference;

    public FirestoreContinuation(DocumentReference documentReference, int value) {
        this.mode = value;
        this.reference = documentReference;
    }

    @Override
    public final Object then(Task task) {
        switch (this.mode) {
            case 0:
                return CollectionReference.g(this.reference, task);
            // Every mode other than 0 takes this branch, not only 1.
            default:
                return DocumentReference.b(this.reference, task);
        }
    }
}
