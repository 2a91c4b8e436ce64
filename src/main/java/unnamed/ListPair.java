/*
 * Holder for two lists that are set once in the constructor.
 */
package unnamed;

import java.util.List;

public final class ListPair {

        public final List first;
        public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
