// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The documents directly in a collection, optionally those whose field equals a value. */
public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String field;
    private final Object value;

    Query(FirebaseFirestore firestore, String path, String field, Object value) {
        this.firestore = firestore;
        this.path = path;
        this.field = field;
        this.value = value;
    }

    public Query whereEqualTo(String field, Object value) {
        // Replaces any earlier filter; Firestore would combine both.
        return new Query(firestore, path, field, value);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.list(path).entrySet()) {
            if (field == null || Objects.equals(e.getValue().get(field), value)) {
                documents.add(new DocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    /** Called at once with the current documents, then again after each write to the store. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // Runs now, before returning, and after every later store write even when results are
        // unchanged; Firestore differs on both.
        Runnable r = () -> listener.onEvent(get().getResult(), null);
        firestore.listeners.add(r);
        r.run();
        return () -> firestore.listeners.remove(r);
    }
}
