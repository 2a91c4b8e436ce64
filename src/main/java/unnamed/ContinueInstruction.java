/*
 * Immutable value for a "continue" navigation step: an optional distance, a turn direction and an
 * optional street name. Equality and hashing use all three fields. A null distance or street name
 * matches only null. The direction must be non-null, because equals and hashCode call methods on
 * it directly.
 */
package unnamed;

public final class ContinueInstruction implements Instruction, HasDistance {
    public final Double distance;
    public final TurnDirection direction;
    public final String streetName;

    public ContinueInstruction(Double distance, TurnDirection turnDirection, String streetName) {
        this.distance = distance;
        this.direction = turnDirection;
        this.streetName = streetName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueInstruction)) {
            return false;
        }
        ContinueInstruction continueInstruction = (ContinueInstruction)obj;
        // Intrinsics.areEqual handles nulls for the two nullable fields. The direction is compared
        // with its own equals.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.distance, continueInstruction.distance) && this.direction.equals(continueInstruction.direction) && kotlin.jvm.internal.Intrinsics.areEqual(this.streetName, continueInstruction.streetName);
    }

    @Override
    public Double getDistance() {
        return this.distance;
    }

    @Override
    public int hashCode() {
        Double d = this.distance;
        // Hash is ((distanceHash * 31) + directionHash) * 31 + streetHash, using 0 for a null
        // distance or street name, so two equal instances always hash alike.
        int iHashCode = (d == null ? 0 : d.hashCode()) * 0x1F;
        int iHashCode2 = (this.direction.hashCode() + iHashCode) * 0x1F;
        String str = this.streetName;
        return iHashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Continue(distance=");
        builder.append(this.distance);
        builder.append(", direction=");
        builder.append(this.direction);
        builder.append(", streetName=");
        return builder.append(this.streetName).append(")").toString();
    }
}
