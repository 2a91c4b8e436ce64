/*
 * Defers one child event as a Runnable. It captures a PendingRequest, a DataSnapshot and a key,
 * and run passes all three to one of three static methods of DatabaseKt$childEvents$1$listener$1,
 * selected by kind.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;

public final class ChildEventRunnable implements Runnable {
    public final PendingRequest listener;
    public final DataSnapshot snapshot;
    public final String key;
    public final int kind;

    public ChildEventRunnable(PendingRequest listener, DataSnapshot snapshot, String key, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.snapshot = snapshot;
        this.key = key;
    }

    @Override
    public final void run() {
        // kind 0 calls d and kind 1 calls a; every other value, for example 2, falls through to c.
        switch (kind) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.d(listener, snapshot, key);
                break;
            case 1:
                DatabaseKt$childEvents$1$listener$1.a(listener, snapshot, key);
                break;
            default:
                DatabaseKt$childEvents$1$listener$1.c(listener, snapshot, key);
                break;
        }
    }
}
