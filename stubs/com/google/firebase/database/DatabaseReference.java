// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong lastPushTime = new AtomicLong();

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public String getKey() { return path.isEmpty() ? null : path.get(path.size() - 1); }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, path.subList(0, path.size() - 1));
    }

    public DatabaseReference getRoot() { return database.getReference(); }

    public DatabaseReference child(String pathString) {
        List<String> p = new ArrayList<>(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) p.add(part);
        }
        return new DatabaseReference(database, p);
    }

    /** A new child with a unique key that sorts in creation order. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis() * 1000;
        long t = lastPushTime.updateAndGet(prev -> Math.max(prev + 1, now));
        return child(String.format("-%019d", t));
    }

    public Task<Void> setValue(Object value) {
        // The task is already complete; Firebase completes it only after the server confirms the
        // write.
        database.tree.write(path, ObjectMapper.toPlain(value));
        return Tasks.forResult(null);
    }

    /** Keys may be paths below this reference; only those children are replaced. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        // Keys are written one by one, each firing listeners; Firebase applies them atomically.
        for (Map.Entry<String, Object> e : update.entrySet()) {
            child(e.getKey()).setValue(e.getValue());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() { return setValue(null); }

    @Override public String toString() { return "memory://database/" + String.join("/", path); }

    @Override public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path);
    }

    @Override public int hashCode() { return path.hashCode(); }
}
