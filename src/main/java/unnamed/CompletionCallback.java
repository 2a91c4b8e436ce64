/*
 * Wraps a Firebase completion notification as a Runnable: the constructor captures the listener,
 * error and reference, and run hands the stored error and reference to the listener's onComplete
 * whenever the runnable is executed.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class CompletionCallback implements Runnable {
    public final DatabaseError error;
    public final DatabaseReference.CompletionListener listener;
    public final DatabaseReference reference;

    public CompletionCallback(DatabaseReference.CompletionListener listener, DatabaseError error, DatabaseReference reference) {
        this.listener = listener;
        this.error = error;
        this.reference = reference;
    }

    @Override
    public void run() {
        this.listener.onComplete(this.error, this.reference);
    }
}
