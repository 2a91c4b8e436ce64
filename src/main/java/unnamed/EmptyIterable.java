package unnamed;

import java.util.Iterator;

/**
 * Always returns the same shared iterator.
 */
public final class EmptyIterable implements Iterable {
	@Override
    public final Iterator iterator() {
		// Because the instance is shared, its position carries over between calls.
		return ClimateFactory.sharedIterator;
	}
}
