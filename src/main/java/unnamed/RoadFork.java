/*
 * Route instruction for a road fork with an optional distance, a required direction and an
 * optional street name. It implements value equality over all three fields, a 31-based hash, and a
 * toString labelled Fork.
 */
package unnamed;

public final class RoadFork implements Instruction, HasDistance {
    /**
     * May be null; equals and hashCode both handle the null case.
     */
    public final Double distance;
    /**
     * Dereferenced directly in equals and hashCode, so it must not be null.
     */
    public final ForkDirection direction;
    public final String streetName;

    public RoadFork(Double distance, ForkDirection forkDirection, String streetName) {
        this.distance = distance;
        this.direction = forkDirection;
        this.streetName = streetName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadFork)) {
            return false;
        }
        RoadFork forkInstruction = (RoadFork) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.distance, forkInstruction.distance) || !this.direction.equals(forkInstruction.direction) || !kotlin.jvm.internal.Intrinsics.areEqual(this.streetName, forkInstruction.streetName)) {
            return false;
        }
        return true;
    }

    @Override
    public final Double getDistance() {
        return this.distance;
    }

    @Override
    public final int hashCode() {
        Double d = this.distance;
        // Example: with a null distance and a null street name, the result is (0 + direction hash)
        // * 31 + 0, which is the direction hash times 31.
        int i = (d == null ? 0 : d.hashCode()) * 31;
        int i1 = (this.direction.hashCode() + i) * 31;
        String str = this.streetName;
        return i1 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed label is Fork, not the class name.
        StringBuilder sb = new StringBuilder("Fork(distance=");
        sb.append(this.distance);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", streetName=");
        return sb.append(this.streetName).append(")").toString();
    }
}
