/*
 * An immutable random-access list over a private copy of the list it is given. Changes made to the
 * source list after construction do not show through.
 */
package unnamed;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class SerializableImmutableList extends AbstractImmutableList implements RandomAccess, Serializable {
    public final ArrayList backingList;

    /**
     * Serialization writes an unmodifiable view of the copy instead of this object, so
     * deserializing yields a Collections unmodifiable list, not this class.
     */
    private final Object writeReplace() throws ObjectStreamException {
        List list;
        list = Collections.unmodifiableList((List)this.backingList);
        return list;
    }

    @Override
    public final int getSize() {
        return this.backingList.size();
    }

    @Override
    public final Object get(int index) {
        return this.backingList.get(index);
    }

    @Override
    public final Object[] toArray() {
        // The zero-length array only sets the element type. toArray allocates a right-sized Object
        // array, so an empty list gives a new empty array.
        Object[] empty = new Object[0];
        Object[] array = this.backingList.toArray(empty);
        return array;
    }

    public SerializableImmutableList(List backingList) {
        super(0);
        this.backingList = new ArrayList(backingList);
    }
}
