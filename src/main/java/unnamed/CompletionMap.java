/*
 * Acts as a Map by forwarding every operation to a private HashMap, and adds a completion
 * percentage computed over the stored values. Values are cast to CompletionEntry only inside
 * getCompletionPercentage. Any other value type is accepted by put, but then makes that method
 * throw ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CompletionMap extends ArrayUtils implements Map {
    /**
     * Backing store for all entries. getMap returns this same instance, so writes made through it
     * show up in every view here.
     */
    public final HashMap map = new HashMap<>();

    @Override
    public final Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public final Set entrySet() {
        return this.map.entrySet();
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    @Override
    public final Object remove(Object key) {
        return this.map.remove(key);
    }

    @Override
    public final Set keySet() {
        return this.map.keySet();
    }

    @Override
    public final Collection values() {
        return this.map.values();
    }

    public CompletionMap() {
        super(13);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final void putAll(Map from) {
        this.map.putAll(from);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to itself, or to any map whose contents equal the backing map. hashCode also comes
        // from the backing map, so the two stay consistent.
        return other == this || this.map.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Object getMap() {
        return this.map;
    }

    /**
     * An empty map returns 0 before the division, which avoids dividing by zero. Otherwise it
     * counts complete values against all values: 3 complete out of 4 gives 3 / 4 * 100 = 75.0.
     */
    public final double getCompletionPercentage() {
        if (this.map.isEmpty()) {
            return 0.0d;
        }
        int completedFlags = 0;
        int totalFlags = 0;
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            totalFlags++;
            if (((CompletionEntry) it.next()).isComplete()) {
                completedFlags++;
            }
        }
        return (((double) completedFlags) / ((double) totalFlags)) * 100.0d;
    }
}
