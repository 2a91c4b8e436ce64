/*
 * Immutable merge instruction holding an optional distance, a fork direction and an optional
 * street name, with value equality over all three.
 */
package unnamed;

public final class RouteMerge implements Instruction, HasDistance {
    public final Double distance;
    public final ForkDirection direction;
    public final String streetName;

    public RouteMerge(Double distance, ForkDirection direction, String streetName) {
        this.distance = distance;
        this.direction = direction;
        this.streetName = streetName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteMerge)) {
            return false;
        }
        RouteMerge instruction = (RouteMerge) obj;
        // distance and streetName are compared null-safely, while direction is dereferenced
        // directly, so it must not be null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.distance, instruction.distance) && this.direction.equals(instruction.direction) && kotlin.jvm.internal.Intrinsics.areEqual(this.streetName, instruction.streetName);
    }

    @Override
    public final Double getDistance() {
        return this.distance;
    }

    public final int hashCode() {
        Double d = this.distance;
        // Combines the three fields with multiplier 31, counting a null distance or street name as
        // 0, so instances equal under equals hash alike.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        int iHashCode = (hashCode + this.direction.hashCode()) * 31;
        String str = this.streetName;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // Produces text such as Merge(distance=120.0, direction=<direction>, streetName=null).
        return new StringBuilder("Merge(distance=").append(this.distance).append(", direction=").append(this.direction).append(", streetName=").append(this.streetName).append(")").toString();
    }
}
