// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A location, optionally ordered by a child key, filtered with equalTo and limited. */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    String orderKey;
    boolean hasEqual;
    Object equalValue;
    int limitFirst = -1;
    int limitLast = -1;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(new ArrayList<>(path));
    }

    private Query copy() {
        Query q = new Query(database, path);
        q.orderKey = orderKey;
        q.hasEqual = hasEqual;
        q.equalValue = equalValue;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public DatabaseReference getRef() { return new DatabaseReference(database, path); }

    public Query orderByChild(String key) { Query q = copy(); q.orderKey = key; return q; }

    public Query orderByKey() { Query q = copy(); q.orderKey = null; return q; }

    public Query equalTo(boolean value) { return equal(value); }

    public Query equalTo(String value) { return equal(value); }

    public Query equalTo(double value) { return equal(value); }

    private Query equal(Object value) { Query q = copy(); q.hasEqual = true; q.equalValue = value; return q; }

    public Query limitToFirst(int limit) { Query q = copy(); q.limitFirst = limit; return q; }

    public Query limitToLast(int limit) { Query q = copy(); q.limitLast = limit; return q; }

    /** Everything is in memory already. */
    public void keepSynced(boolean keepSynced) {}

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.addListener(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        // Runs the listener inside this call; Firebase calls it later on the main thread.
        listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        // Removes this listener from every query it was added to; Firebase removes it only from
        // this query.
        database.tree.removeListener(listener);
    }

    public com.google.android.gms.tasks.Task<DataSnapshot> get() {
        // Already complete here; Firebase's task finishes after asking the server.
        return com.google.android.gms.tasks.Tasks.forResult(snapshot());
    }

    private boolean isPlain() { return orderKey == null && !hasEqual && limitFirst < 0 && limitLast < 0; }

    DataSnapshot snapshot() {
        Object value = database.tree.read(path);
        if (isPlain() || !(value instanceof Map)) return new DataSnapshot(getRef(), value);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            @SuppressWarnings("unchecked") Map.Entry<String, Object> entry = (Map.Entry<String, Object>) e;
            // With no child key, as after orderByKey, equalTo matches nothing here; Firebase
            // compares the keys.
            if (!hasEqual || ObjectMapper.sameValue(childValue(entry.getValue()), equalValue)) entries.add(entry);
        }
        if (orderKey != null) {
            Collections.sort(entries, (a, b) -> ObjectMapper.compare(childValue(a.getValue()), childValue(b.getValue())));
        }
        if (limitFirst >= 0 && entries.size() > limitFirst) entries = entries.subList(0, limitFirst);
        if (limitLast >= 0 && entries.size() > limitLast) entries = entries.subList(entries.size() - limitLast, entries.size());
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries) result.put(e.getKey(), e.getValue());
        return new DataSnapshot(getRef(), result.isEmpty() ? null : result);
    }

    private Object childValue(Object child) {
        if (orderKey == null) return null;
        Object node = child;
        for (String key : orderKey.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
