/*
 * Firestore event listener that sends each event, with its error, to one of three static handlers
 * chosen by callbackKind, and passes the three stored objects along. Kind 0 treats them as two
 * task completion sources and a Source with a DocumentSnapshot, and kind 1 does the same with a
 * QuerySnapshot. Any other kind treats them as an EventListener, a RealtimePipeline and its listen
 * options with a ViewSnapshot.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.Source;
import com.google.firebase.firestore.core.ViewSnapshot;

public final class FirestoreEventAdapter implements com.google.firebase.firestore.EventListener {
    /**
     * Its type depends on callbackKind; each branch of onEvent casts it.
     */
    public final Object taskSource;

    public final Object secondTaskSource;
    public final Object sourceArg;
    public final int callbackKind;

    public FirestoreEventAdapter(Object taskSource, Object secondTaskSource, Object source, int callbackKind) {
        this.callbackKind = callbackKind;
        this.taskSource = taskSource;
        this.secondTaskSource = secondTaskSource;
        this.sourceArg = source;
    }

    @Override
    public final void onEvent(Object snapshot, FirebaseFirestoreException error) {
        // The stored objects must match the casts of their branch, or the first event throws
        // ClassCastException; any value other than 0 and 1 takes the default branch.
        switch (this.callbackKind) {
            case 0:
                DocumentReference.i(
                        (TaskCompletionSource) this.taskSource,
                        (TaskCompletionSource) this.secondTaskSource,
                        (Source) this.sourceArg,
                        (DocumentSnapshot) snapshot,
                        error

                );
                break;
            case 1:
                Query.d(
                        (TaskCompletionSource) this.taskSource,
                        (TaskCompletionSource) this.secondTaskSource,
                        (Source) this.sourceArg,
                        (QuerySnapshot) snapshot,
                        error
                );
                break;

            default:
                RealtimePipeline.e(
                        (EventListener) this.taskSource,
                        (RealtimePipeline) this.secondTaskSource,
                        (RealtimePipeline.ListenOptions) this.sourceArg,
                        (ViewSnapshot) snapshot,
                        error
                );
        }
    }
}
