/*
 * Runnable that forwards a DataSnapshot and its PendingRequest to one of two database listener
 * helpers. Kind 0 calls b on the child-events listener class, and any other kind calls a on the
 * snapshots listener class. Because each task owns one snapshot, it can be queued and delivered
 * later.
 */
package unnamed;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseKt$childEvents$1$listener$1;
import com.google.firebase.database.DatabaseKt$snapshots$1$listener$1;

public final class SnapshotEventTask implements Runnable {

    public final int kind;
    public final PendingRequest emitter;
    public final DataSnapshot snapshot;

    public SnapshotEventTask(PendingRequest pendingRequest, DataSnapshot dataSnapshot, int kind) {
        this.kind = kind;
        this.emitter = pendingRequest;
        this.snapshot = dataSnapshot;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DataSnapshot dataSnapshot = this.snapshot;
        PendingRequest pendingRequest = this.emitter;
        switch (kind) {
            case 0:
                DatabaseKt$childEvents$1$listener$1.b(pendingRequest, dataSnapshot);
                break;
            default:
                DatabaseKt$snapshots$1$listener$1.a(pendingRequest, dataSnapshot);
                break;
        }
    }
}
