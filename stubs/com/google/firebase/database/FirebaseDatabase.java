// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import java.util.Arrays;
import java.util.Collections;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    final MemoryTree tree = new MemoryTree();

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.<String>emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Nothing to persist: the tree lives as long as the process. */
    public void setPersistenceEnabled(boolean enabled) {}

    /**
     * Ignored here; Firebase rejects sizes outside its allowed range.
     */
    public void setPersistenceCacheSizeBytes(long cacheSizeInBytes) {}
}
