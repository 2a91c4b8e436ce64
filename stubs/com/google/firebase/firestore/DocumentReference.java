// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    public CollectionReference collection(String collectionPath) { return new CollectionReference(firestore, path + "/" + collectionPath); }

    public Task<DocumentSnapshot> get() { return get(Source.DEFAULT); }

    /** Memory is both the cache and the server. */
    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored; Firestore's CACHE get can fail when nothing is cached, but this
        // one never does.
        return Tasks.forResult(new DocumentSnapshot(this, firestore.read(path)));
    }

    public Task<Void> set(Map<String, Object> data) { return set(data, null); }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        firestore.write(path, data, options != null && options.merge);
        return Tasks.forResult(null);
    }

    public Task<Void> update(Map<String, Object> data) {
        if (firestore.read(path) == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        // Keys are stored as given; Firestore's update reads dotted keys as nested field paths.
        firestore.write(path, data, true);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.remove(path);
        return Tasks.forResult(null);
    }
}
