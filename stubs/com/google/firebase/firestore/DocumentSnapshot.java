// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() { return reference.getId(); }

    public DocumentReference getReference() { return reference; }

    public boolean exists() { return data != null; }

    public Map<String, Object> getData() { return data; }

    /**
     * A dotted name is one key here; Firestore reads it as a nested field path.
     */
    public Object get(String field) { return data == null ? null : data.get(field); }
}
