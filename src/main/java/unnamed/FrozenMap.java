/*
 * Extends LinkedHashMap with a mutable flag that clear, put, putAll and remove check first,
 * calling SwitchingCallback.throwUnsupported when the map is frozen. Equality and hashing treat
 * byte[] values by content, so two maps holding equal arrays under the same keys compare and hash
 * alike. IMMUTABLE_EMPTY is a shared frozen empty map, and mutableCopy gives an editable copy of
 * any instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap {

    public static final FrozenMap IMMUTABLE_EMPTY;

    public boolean mutable;

    static {
        FrozenMap frozenMap = new FrozenMap();
        IMMUTABLE_EMPTY = frozenMap;
        frozenMap.mutable = false;
    }

    public FrozenMap() {
        this.mutable = true;
    }

    /**
     * The mutable field is not set here, so it keeps Java's default of false; mutableCopy sets it
     * to true afterwards.
     */
    public FrozenMap(Map m) {
        super(m);
    }

    /**
     * Example: for bytes {1, 2} the hash starts at the length 2, then becomes 2*31+1 = 63, then
     * 63*31+2 = 1955. A result of 0, as for an empty array, is returned as 1.
     */
    public static int hashOf(Object object) {
        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            int hash = bytes.length;
            Charset charset = CharsetHolder.CHARSET;
            for (int i = 0; i < bytes.length; i++) {
                hash = (hash * 31) + bytes[i];
            }
            return hash == 0 ? 1 : hash;
        }
        // UnhashableValue instances are passed to SwitchingCallback.throwUnsupported instead of
        // having hashCode called.
        if (!(object instanceof UnhashableValue)) {
            return object.hashCode();
        }
        SwitchingCallback.throwUnsupported();
        return 0;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            SwitchingCallback.throwUnsupported();
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final FrozenMap mutableCopy() {
        // An empty source yields a fresh map from the no-argument constructor, which is already
        // mutable.
        if (isEmpty()) {
            return new FrozenMap();
        }
        FrozenMap frozenMap = new FrozenMap(this);
        frozenMap.mutable = true;
        return frozenMap;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        // An empty map returns the shared Collections.EMPTY_SET instead of a view of itself.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object object) {
        if (!(object instanceof Map)) {
            return false;
        }
        Map map = (Map) object;
        if (this == map) {
            return true;
        }
        // Equal sizes, plus every key of this map being present in the other, mean both key sets
        // match.
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object other = map.get(entry.getKey());
            // Arrays.equals is used only when both sides are byte[]; otherwise value.equals
            // decides.
            if (value instanceof byte[] && other instanceof byte[]) {
                byte[] a1 = (byte[]) value;
                byte[] a2 = (byte[]) other;
                if (!Arrays.equals(a1, a2)) {
                    return false;
                }
            } else if (!value.equals(other)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Summing the XOR of each key hash and value hash makes the result independent of
            // entry order.
            hash += hashOf(entry.getValue()) ^ hashOf(entry.getKey());
        }
        return hash;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object key, Object value) {
        checkMutable();
        Charset charset = CharsetHolder.CHARSET;
        // getClass on a null key or value throws NullPointerException, so nulls are rejected
        // before the entry is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void putAll(Map map) {
        checkMutable();
        // Every entry is checked before super.putAll runs, so one null key or value rejects the
        // whole batch and nothing is inserted.
        for (Object key : map.keySet()) {
            Charset charset = CharsetHolder.CHARSET;
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object remove(Object object) {
        checkMutable();
        return super.remove(object);
    }
}
