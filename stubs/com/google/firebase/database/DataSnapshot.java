// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() { return ref; }

    public String getKey() { return ref.getKey(); }

    public boolean exists() { return value != null; }

    public boolean hasChildren() { return value instanceof Map && !((Map<?, ?>) value).isEmpty(); }

    public long getChildrenCount() { return value instanceof Map ? ((Map<?, ?>) value).size() : 0; }

    public DataSnapshot child(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), node);
    }

    public boolean hasChild(String path) { return child(path).exists(); }

    /** The children in query order (or key order for a plain location). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                list.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return list;
    }

    /** Maps for objects, Lists for dense integer keys, String, Boolean, Long or Double. */
    public Object getValue() { return ObjectMapper.toJava(value); }

    public <T> T getValue(Class<T> valueType) { return ObjectMapper.fromPlain(value, valueType); }

    @Override public String toString() { return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }"; }
}
