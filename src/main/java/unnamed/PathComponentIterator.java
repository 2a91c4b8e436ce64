/*
 * Iterator with two modes, set by the constructor. Mode 0 walks a Path's child keys from start up
 * to end, exclusive. Mode 1 counts an index down from size - 1 to 0. remove throws in mode 0 and
 * does nothing in mode 1.
 */
package unnamed;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.ChildKey;

import java.util.Iterator;

public final class PathComponentIterator implements Iterator {
    /**
     * 0 for a Path source, 1 for a sized sequence; next, hasNext and remove all branch on it.
     */
    public final int mode;
    public final Iterable source;
    public int index;

    private final void reset() {
    }

    /**
     * Begins at the path's start offset, so only the pieces between start and end are visited.
     */
    public PathComponentIterator(Path path) {
        this.mode = 0;
        this.source = path;
        this.index = path.start;
    }

    /**
     * Begins at the last index; a sequence of size 0 gives -1 and so no elements.
     */
    public PathComponentIterator(SizedIterable sequence) {
        this.mode = 1;
        this.source = sequence;
        this.index = sequence.size - 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int kind = this.mode;
        if (kind == 0) {
            return this.index < ((Path) this.source).end;
        }
        return this.index >= 0;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int kind = this.mode;
        if (kind == 0) {
            // Reading past end goes through throwNoSuchElementWithMessage instead of indexing
            // pieces beyond the path.
            if (hasNext()) {
                ChildKey childKey = ((Path) this.source).pieces[this.index];
                this.index++;
                return childKey;
            }
            Enums.throwNoSuchElementWithMessage("No more elements.");
            return null;
        }
        int current = this.index;
        CompatUtils compatUtils = new CompatUtils(20);
        Math.pow(2.0d, current);
        this.index--;
        return compatUtils;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.mode != 0) {
            return;
        }
        throw new UnsupportedOperationException("Can't remove component from immutable Path!");
    }
}
