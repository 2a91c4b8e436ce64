/*
 * An abstract Serializable base that makes subclasses define equality, hashing, emptiness, value
 * access through getValue and getOrNull, and resolve with a ValueResolver.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableValue implements Serializable {

    @Override
    public abstract boolean equals(Object obj);

    public abstract Object getOrNull();

    public abstract Object getValue();

    @Override
    public abstract int hashCode();

    public abstract boolean isEmpty();

    public abstract Object resolve(ValueResolver resolver);
}
