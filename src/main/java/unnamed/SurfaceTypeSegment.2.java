/*
 * Immutable route segment that carries a SurfaceType, an index range and a distance, with value
 * equality over all four fields.
 */
package unnamed;

public final class SurfaceTypeSegment implements RouteSegment {
    public final int startIndex;
    public final int endIndex;
    public final SurfaceType type;
    public final double distance;

    public SurfaceTypeSegment(int startIndex, int endIndex, SurfaceType type, double distance) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.type = type;
        this.distance = distance;
    }

    /**
     * Builds a new segment over the given range with the source's type and distance; for example,
     * copyRange(s, 3, 7) keeps s's type and distance with indices 3 to 7.
     */
    public static SurfaceTypeSegment copyRange(SurfaceTypeSegment segment, int startIndex, int endIndex) {
        SurfaceType type = segment.type;
        double distance = segment.distance;
        return new SurfaceTypeSegment(startIndex, endIndex, type, distance);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof SurfaceTypeSegment))
            return false;

        SurfaceTypeSegment segmentCasted = (SurfaceTypeSegment)o;

        if (startIndex != segmentCasted.startIndex) {
            return false;
        }

        if (endIndex != segmentCasted.endIndex) {
            return false;
        }

        // Types are compared by reference.
        if (type != segmentCasted.type) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(distance, segmentCasted.distance) == 0;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public Object getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(startIndex);
        result = MiscUtils2.hashInts(endIndex, 31 * result, 31);
        // type must be non-null here; Double.hashCode agrees with the equality that Double.compare
        // defines.
        result = (type.hashCode() + result) * 31;
        result = Double.hashCode(distance) + result;

        return result;
    }

    @Override
    public String toString() {
        // MiscUtils2.buildSegments receives both indices and three labels; type, distance and the
        // closing parenthesis are appended to its builder.
        StringBuilder stringBuilder = MiscUtils2.buildSegments(startIndex, endIndex, "SurfaceTypeSegment(startIndex=", ", endIndex=", ", type=");
        stringBuilder = stringBuilder.append(type);
        stringBuilder = stringBuilder.append(", distance=");
        stringBuilder = stringBuilder.append(distance);
        stringBuilder = stringBuilder.append(")");

        return stringBuilder.toString();
    }
}
