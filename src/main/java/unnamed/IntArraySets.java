/*
 * Supplies StateFlowFactory2's empty set, typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> getEmptyIntArraySet() {
        return StateFlowFactory2.empty();
    }
}
