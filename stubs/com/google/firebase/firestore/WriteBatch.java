// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Writes are kept until commit(), then applied together. */
public class WriteBatch {
    private final FirebaseFirestore firestore;
    private final List<Runnable> writes = new ArrayList<>();

    WriteBatch(FirebaseFirestore firestore) { this.firestore = firestore; }

    public WriteBatch set(DocumentReference ref, Map<String, Object> data) { return set(ref, data, null); }

    public WriteBatch set(DocumentReference ref, Map<String, Object> data, SetOptions options) {
        boolean merge = options != null && options.merge;
        writes.add(() -> firestore.write(ref.path, data, merge));
        return this;
    }

    public Task<Void> commit() {
        synchronized (firestore) {
            // Listeners fire after each write and may see a partial batch; Firestore applies a
            // batch atomically.
            for (Runnable w : writes) w.run();
        }
        writes.clear();
        return Tasks.forResult(null);
    }
}
