// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    UploadTask(Task<TaskSnapshot> done) { super(done); }

    /**
     * Holds only metadata; Firebase's snapshot also gives byte counts.
     */
    public static class TaskSnapshot {
        private final StorageMetadata metadata;

        TaskSnapshot(StorageMetadata metadata) { this.metadata = metadata; }

        public StorageMetadata getMetadata() { return metadata; }
    }
}
