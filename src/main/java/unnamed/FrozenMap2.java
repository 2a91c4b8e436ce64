/*
 * A LinkedHashMap that can be frozen: clear, put, putAll and remove call ensureMutable, which
 * calls SwitchingCallback.throwUnsupported whenever the mutable flag is false. EMPTY is a shared
 * frozen instance, and mutableCopy gives an editable copy. equals and hashCode compare byte[]
 * values by content rather than by identity.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap2 extends LinkedHashMap {

    public static final FrozenMap2 EMPTY;

    /**
     * Set to true by the no-arg constructor and to false for EMPTY. The Map-copying constructor
     * leaves it at Java's default of false, so such copies start frozen unless the flag is set
     * afterwards.
     */
    public boolean mutable;

    static {
        EMPTY = new FrozenMap2();
        EMPTY.mutable = false;
    }

    public FrozenMap2() {
        this.mutable = true;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            SwitchingCallback.throwUnsupported();
        }
    }

    public final FrozenMap2 mutableCopy() {
        // An empty source gives a fresh map instead of a copy, which also keeps EMPTY's frozen
        // flag from carrying over.
        if (isEmpty()) {
            return new FrozenMap2();
        }
        FrozenMap2 frozenMap2 = new FrozenMap2(this);
        frozenMap2.mutable = true;
        return frozenMap2;
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // Empty maps return the immutable Collections.EMPTY_SET.
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a Map is unequal. For a Map of the same size, each entry of this
        // map must have a matching key in the other; byte[] values are compared with
        // Arrays.equals, and all other values with equals.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this == map) {
                return true;
            }
            if (size() != map.size()) {
                return false;
            }
            Iterator it = entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    return true;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (!map.containsKey(entry.getKey())) {
                    return false;
                }
                Object value = entry.getValue();
                Object obj2 = map.get(entry.getKey());
                if ((value instanceof byte[]) && (obj2 instanceof byte[])) {
                    if (!Arrays.equals((byte[]) value, (byte[]) obj2)) {
                        return false;
                    }
                } else if (!value.equals(obj2)) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each entry adds keyHash ^ valueHash to the total, so the result does not depend on
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int hashCode;
            // byte arrays are hashed by content, an empty result counts as 1
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int length = keyBytes.length;
                Charset charset = CharsetHolder.CHARSET;
                hashCode = length;
                for (int i2 = 0; i2 < length; i2++) {
                    // For key bytes {1, 2}: start at length 2, then 2*31+1 = 63, then 63*31+2 =
                    // 1955.
                    hashCode = (hashCode * 31) + keyBytes[i2];
                }
                if (hashCode == 0) {
                    hashCode = 1;
                }
            } else {
                hashCode = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash = 1;
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                int length2 = valueBytes.length;
                Charset charset2 = CharsetHolder.CHARSET;
                int contentHash = length2;
                for (int i3 = 0; i3 < length2; i3++) {
                    contentHash = (contentHash * 31) + valueBytes[i3];
                }
                if (contentHash != 0) {
                    valueHash = contentHash;
                }
            } else {
                valueHash = value.hashCode();
            }
            // The addition may overflow int, which simply wraps around.
            i += hashCode ^ valueHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        ensureMutable();
        Charset charset = CharsetHolder.CHARSET;
        // Null keys and values are rejected with NullPointerException before the map changes.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        // Every key and value is checked before super.putAll runs, so a single null anywhere
        // leaves the map unchanged.
        for (Object obj : map.keySet()) {
            Charset charset = CharsetHolder.CHARSET;
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    public FrozenMap2(Map map) {
        super(map);
    }
}
