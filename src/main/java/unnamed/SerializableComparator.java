/*
 * Wraps a Comparator so that compare delegates to it. Equality, hash code and text all come from
 * the wrapped comparator, so two wrappers around equal comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class SerializableComparator extends BaseOrdering implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // A null comparator fails here with NullPointerException, so later calls need no null
        // check. Serializing the wrapper also requires the wrapped comparator to be serializable.
        Objects.requireNonNull(comparator);
        this.comparator = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
