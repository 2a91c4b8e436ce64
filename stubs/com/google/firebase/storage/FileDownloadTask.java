// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    FileDownloadTask(Task<TaskSnapshot> done) { super(done); }

    public static class TaskSnapshot {
        private final long totalByteCount;

        TaskSnapshot(long totalByteCount) { this.totalByteCount = totalByteCount; }

        public long getTotalByteCount() { return totalByteCount; }
    }
}
