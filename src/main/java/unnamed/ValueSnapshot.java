/*
 * Holds chart layer models, the x-span they cover as width, and an extra Transform store. The
 * two-argument constructor works out width from the models through computeWidth, while the
 * three-argument one takes any width it is given. equals and hashCode use only models and
 * extraStore, so two snapshots that differ only in width are equal.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ValueSnapshot {

    public static final int DEFAULT_SIZE;

    public final List models;
    public final double width;
    public final Transform extraStore;

    public ValueSnapshot(List models, Transform extraStore) {
        // E.g. models covering x 0 to 10 and 5 to 20 give width 20 - 0 = 20; an empty list fails
        // in computeWidth before any field is set.
        this(models, computeWidth(models, extraStore), extraStore);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ValueSnapshot) {
                ValueSnapshot snapshot = (ValueSnapshot) other;
                if (EqualityUtil.areEqual(this.models, snapshot.models) && EqualityUtil.areEqual(this.extraStore, snapshot.extraStore)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int modelsHash = this.models.hashCode();
        // Combines as models hash * 31 + extraStore hash, leaving width out just as equals does.
        return modelsHash * 31 + this.extraStore.hashCode();
    }

    @Override
    public final String toString() {
        return "CartesianChartModel(models=" + this.models + ", width=" + this.width + ", extraStore=" + this.extraStore + ")";
    }

    // Distance between the largest maxX and the smallest minX of the models.
    private static double computeWidth(List series, Transform extraStore) {
        extraStore.getClass();
        // Makes two passes over the list: the first finds the largest maxX, the second the
        // smallest minX. Each pass fails through emptyCollectionError if there is nothing to read.
        Iterator iterator = series.iterator();
        if (!iterator.hasNext()) {
            ExceptionUtils.emptyCollectionError();
            throw null;
        } else {
            double maxX = ((LayerModel) iterator.next()).maxX;

            while(iterator.hasNext()) {
                double value = ((LayerModel) iterator.next()).maxX;
                maxX = Math.max(maxX, value);
            }

            iterator = series.iterator();
            if (!iterator.hasNext()) {
                ExceptionUtils.emptyCollectionError();
                throw null;
            } else {
                double minX = ((LayerModel) iterator.next()).minX;

                while (iterator.hasNext()) {
                    double value = ((LayerModel) iterator.next()).minX;
                    minX = Math.min(minX, value);
                }
                return maxX - minX;
            }
        }
    }

    public ValueSnapshot(List models, double width, Transform extraStore) {
        super();
        // Every construction passes through this null check on extraStore; models is stored as
        // given, not copied.
        extraStore.getClass();
        this.models = models;
        this.width = width;
        this.extraStore = extraStore;
    }

    static {
        DEFAULT_SIZE = 8;
        new ValueSnapshot(DefaultSerializer.INSTANCE, 0.0, Transform.EMPTY);
    }
}
