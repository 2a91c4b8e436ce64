/*
 * Predicate with two modes. Kind 0 tests that the input, unboxed as an Integer, is nonzero; any
 * other kind tests that the input File exists.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Object o) {
        if (this.kind != 0) {
            return ((File)o).exists();
        }
        // A null or non-Integer input throws instead of returning false.
        return (int)o != 0;
    }
}
