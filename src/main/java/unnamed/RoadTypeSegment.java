/*
 * Immutable route segment spanning startIndex to endIndex with a road type and a distance, read
 * through RouteSegment's getDistance and getType. withIndices makes a copy that keeps the type and
 * distance but takes new indices.
 */
package unnamed;

public final class RoadTypeSegment implements RouteSegment {
    public final int startIndex;
    public final int endIndex;
    public final RoadType type;
    public final double distance;

    public RoadTypeSegment(int i, int i2, RoadType roadType, double distance) {
        // Calling getClass() on the type throws NullPointerException for a null road type before
        // any field is set.
        roadType.getClass();
        this.startIndex = i;
        this.endIndex = i2;
        this.type = roadType;
        this.distance = distance;
    }

    public static RoadTypeSegment withIndices(RoadTypeSegment roadTypeSegment, int i, int i2) {
        return new RoadTypeSegment(i, i2, roadTypeSegment.type, roadTypeSegment.distance);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadTypeSegment)) {
            return false;
        }
        RoadTypeSegment roadTypeSegment = (RoadTypeSegment) obj;
        // The type is compared by identity and the distance with Double.compare, which counts NaN
        // as equal to NaN and 0.0 as different from -0.0, in line with Double.hashCode.
        return this.startIndex == roadTypeSegment.startIndex && this.endIndex == roadTypeSegment.endIndex && this.type == roadTypeSegment.type && Double.compare(this.distance, roadTypeSegment.distance) == 0;
    }

    @Override // unnamed.RouteSegment
    public final double getDistance() {
        return this.distance;
    }

    @Override // unnamed.RouteSegment
    public final Object getType() {
        return this.type;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines startIndex, endIndex, type and distance in that order, multiplying by 31
        // between steps.
        return Double.hashCode(this.distance) + ((this.type.hashCode() + MiscUtils2.mixInt(this.endIndex, Integer.hashCode(this.startIndex) * 31, 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return MiscUtils2.pairBuilder(this.startIndex, this.endIndex, "RoadTypeSegment(startIndex=", ", endIndex=", ", type=").append(this.type).append(", distance=").append(this.distance).append(")").toString();
    }
}
