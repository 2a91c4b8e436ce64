/*
 * Orders Range values by their item in natural order, breaking ties by rank; INSTANCE is a shared
 * instance.
 */
package unnamed;

import java.io.Serializable;

public final class PairComparator extends OrderingBase implements Serializable {
    public static final PairComparator INSTANCE = new PairComparator();

    public PairComparator() {
        super(0);
    }

    @Override
    public final int compare(Object a, Object b) {
        Range first = (Range)a;
        Range second = (Range)b;
        ComparableItem comparable1 = first.item;
        ComparableItem comparable2 = second.item;
        // Items are compared first; rank decides only when the items are equal, and direction()
        // gives the final sign.
        return ComparisonSteps.natural.combine(comparable1, comparable2).then(first.rank, second.rank).direction();
    }
}
