/*
 * Progress listener that passes each storage task snapshot to the owning request. It wraps the
 * snapshot in a TaskStateRunnable and schedules it on the shared callback scheduler, instead of
 * handling it on the calling thread.
 */
package unnamed;

import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.StorageTaskScheduler;

public final class SnapshotProgressListener implements OnProgressListener {
    public final PendingRequest owner;

    public SnapshotProgressListener(PendingRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onProgress(Object obj) {
        StorageTask.SnapshotBase snapshot = (StorageTask.SnapshotBase) obj;
        StorageTaskScheduler.getInstance().scheduleCallback(new TaskStateRunnable(this.owner, snapshot, 0));
    }
}
