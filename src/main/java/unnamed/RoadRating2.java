/*
 * Value object pairing a Coordinate2 with a positive or negative flag, where equality, hashing and
 * the text form all use both fields.
 */
package unnamed;

import java.util.Objects;

public final class RoadRating2 {
    public final Coordinate2 coordinate;
    public final boolean isPositive;

    public RoadRating2(Coordinate2 coordinate, boolean isPositive) {
        // A null coordinate fails here with NullPointerException, which lets hashCode call
        // coordinate.hashCode without a check.
        Objects.requireNonNull(coordinate);
        this.coordinate = coordinate;
        this.isPositive = isPositive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadRating2)) {
            return false;
        }
        RoadRating2 roadRating2 = (RoadRating2) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.coordinate, roadRating2.coordinate)) {
            return this.isPositive == roadRating2.isPositive;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Coordinate hash times 31 plus the flag hash (1231 for true, 1237 for false), so ratings
        // that are equal always produce equal hashes.
        return Boolean.hashCode(this.isPositive) + (this.coordinate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RoadRating(coordinate=" + this.coordinate + ", isPositive=" + this.isPositive + ")";
    }
}
