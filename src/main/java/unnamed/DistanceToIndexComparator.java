package unnamed;

import java.util.Comparator;

// Orders items by distance to the target index; items before the target rank after equally distant ones behind it.
public final class DistanceToIndexComparator implements Comparator {

    public final int targetIndex;

    public DistanceToIndexComparator(int i) {
        this.targetIndex = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = ((IndexedItem) obj).index;
        // Items before the target get 0.5 added to their distance. With target 5, index 6 scores 1
        // and index 4 scores 1.5, so 6 comes first.
        int i2 = i < this.targetIndex ? 1 : 0;
        int i3 = this.targetIndex;
        Double firstDistance = Double.valueOf(Math.abs(i3 - i) + (i2 != 0 ? 0.5d : 0.0d));
        int i4 = ((IndexedItem) obj2).index;
        return firstDistance.compareTo(Double.valueOf(Math.abs(i3 - i4) + (i4 < this.targetIndex ? 0.5d : 0.0d)));
    }
}
