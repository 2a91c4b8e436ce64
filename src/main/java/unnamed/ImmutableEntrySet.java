/*
 * An immutable list of map entries read from a MapSource's flat table. Entry i pairs the key in
 * slot 2i with the value in slot 2i+1. The size follows source.size, and the list reports itself
 * as a partial view.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableEntrySet extends ImmutableLists {
    public final MapSource source;

    public ImmutableEntrySet(MapSource y) {
        super();
        this.source = y;
    }

    @Override
    public Object get(int i) {
        MapSource y = this.source;

        // The index is checked against the entry count, not the table length; for example, i = 2
        // reads table[4] and table[5], and a null in either slot throws.
        ArgChecks.checkIndex(i, y.size);
        Object key = y.table[i * 2];
        Objects.requireNonNull(key);
        Object val = y.table[i * 2 + 1];
        Objects.requireNonNull(val);
        return new AbstractMap.SimpleImmutableEntry<>(key, val);
    }

    @Override
    public boolean isPartialView() {
        return true;
    }

    @Override
    public int size() {
        return this.source.size;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
