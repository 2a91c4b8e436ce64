// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public String getPath() { return path; }

    public DocumentReference document(String id) { return new DocumentReference(firestore, path + "/" + id); }

    /** A new document with a random 20-character id. */
    public DocumentReference document() {
        // These ids are hex digits only, unlike Firestore's alphanumeric auto-ids.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }
}
