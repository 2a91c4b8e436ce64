// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/** One in-memory store per database name; document data is kept as maps. */
public class FirebaseFirestore {
    private static final Map<String, FirebaseFirestore> instances = new HashMap<>();
    final Map<String, Map<String, Object>> documents = new HashMap<>();
    final java.util.List<Runnable> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    public static FirebaseFirestore getInstance() { return getInstance("(default)"); }

    public static synchronized FirebaseFirestore getInstance(String database) {
        FirebaseFirestore db = instances.get(database);
        if (db == null) {
            db = new FirebaseFirestore();
            instances.put(database, db);
        }
        return db;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() { return settings; }

    /**
     * Accepted at any time here, unlike Firestore, which throws once the instance is in use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) { this.settings = settings; }

    public CollectionReference collection(String path) { return new CollectionReference(this, path); }

    public DocumentReference document(String path) { return new DocumentReference(this, path); }

    public WriteBatch batch() { return new WriteBatch(this); }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : new HashMap<>(data);
    }

    synchronized void write(String path, Map<String, Object> data, boolean merge) {
        Map<String, Object> existing = documents.get(path);
        // Merging replaces whole top-level fields; Firestore's merge also merges nested maps.
        Map<String, Object> next = merge && existing != null ? new HashMap<>(existing) : new HashMap<>();
        next.putAll(data);
        documents.put(path, next);
        for (Runnable l : listeners) l.run();
    }

    synchronized void remove(String path) {
        documents.remove(path);
        for (Runnable l : listeners) l.run();
    }

    /** Copies of the documents directly in the collection at [collectionPath], by path. */
    synchronized Map<String, Map<String, Object>> list(String collectionPath) {
        Map<String, Map<String, Object>> found = new java.util.TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String rest = e.getKey().startsWith(prefix) ? e.getKey().substring(prefix.length()) : null;
            if (rest != null && !rest.contains("/")) found.put(e.getKey(), new HashMap<>(e.getValue()));
        }
        return found;
    }
}
