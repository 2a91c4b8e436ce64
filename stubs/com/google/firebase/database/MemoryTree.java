// Stand-in for Firebase Realtime Database (not served): an in-memory tree, listeners fire on change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The stored data: nested TreeMaps of plain values (String, Boolean, Long, Double). */
final class MemoryTree {
    private final TreeMap<String, Object> root = new TreeMap<>();
    private final List<Registration> listeners = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return ObjectMapper.copy(node);
    }

    /** Writes a plain value (null removes) and tells the listeners on paths above or below it. */
    void write(List<String> path, Object plain) {
        synchronized (this) {
            if (path.isEmpty()) {
                root.clear();
                if (plain instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) plain).entrySet()) root.put((String) e.getKey(), e.getValue());
                }
            } else {
                List<TreeMap<String, Object>> parents = new ArrayList<>();
                TreeMap<String, Object> node = root;
                for (int i = 0; i < path.size() - 1; i++) {
                    parents.add(node);
                    Object next = node.get(path.get(i));
                    if (!(next instanceof TreeMap)) {
                        if (plain == null) return;
                        next = new TreeMap<String, Object>();
                        node.put(path.get(i), next);
                    }
                    @SuppressWarnings("unchecked") TreeMap<String, Object> child = (TreeMap<String, Object>) next;
                    node = child;
                }
                String last = path.get(path.size() - 1);
                if (plain == null) node.remove(last); else node.put(last, plain);
                // Empty parents disappear, as in Firebase.
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(path.get(i));
                    node = parents.get(i);
                }
            }
        }
        notifyAround(path);
    }

    void addListener(Query query, ValueEventListener listener) {
        synchronized (this) {
            listeners.add(new Registration(query, listener));
        }
        // The first snapshot is delivered inside this call; Firebase delivers it later, on the
        // main thread.
        listener.onDataChange(query.snapshot());
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).listener == listener) listeners.remove(i);
        }
    }

    private void notifyAround(List<String> changed) {
        List<Registration> hit = new ArrayList<>();
        synchronized (this) {
            for (Registration r : listeners) {
                List<String> at = r.query.path;
                if (startsWith(changed, at) || startsWith(at, changed)) hit.add(r);
            }
        }
        // Listeners run on the writing thread before write returns; Firebase posts its events to
        // the main thread.
        for (Registration r : hit) r.listener.onDataChange(r.query.snapshot());
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
