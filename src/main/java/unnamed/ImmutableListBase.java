/*
 * Base for immutable lists whose changes return new lists. Subclasses supply the builder and the
 * single-element edits. This class derives membership tests from indexOf and routes all iteration
 * through listIterator(0).
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableListBase extends AbstractImmutableList {

    @Override
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Stops at the first missing element; an empty collection yields true.
        for (Object e : elements) {
            if (!contains(e)) return false;
        }
        return true;
    }

    public abstract ImmutableListBuilder newBuilder();

    public abstract ImmutableListBase withElement(Object element);

    public abstract ImmutableListBase addAt(int index, Object element);

    public ImmutableListBase withAll(Collection elements) {
        // Bulk adds go through a builder from newBuilder, so the result depends on what that
        // builder starts with.
        ImmutableListBuilder builder = newBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    public abstract ImmutableListBase removeAt(int index);

    public abstract ImmutableListBase removeAllOf(CollectionFilter callback);

    public abstract ImmutableListBase setAt(int index, Object element);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list together with the requested bounds.
        return new SubList(this, fromIndex, toIndex);
    }

    public ImmutableListBase() {
        super(0);
    }
}
