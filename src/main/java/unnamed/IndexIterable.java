/*
 * Iterable whose iterator method returns a new EmptyIterator, constructed with 0, on every call.
 */
package unnamed;

import java.util.Iterator;

public final class IndexIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return new EmptyIterator(0);
    }
}
