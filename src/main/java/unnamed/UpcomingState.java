/*
 * Value holding the distance of an upcoming approach, compared by exact double value.
 */
package unnamed;

public final class UpcomingState implements ApproachState {
    public final double distance;

    public UpcomingState(double distance) {
        this.distance = distance;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpcomingState)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        return Double.compare(this.distance, ((UpcomingState) other).distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.distance);
    }

    @Override
    public final String toString() {
        return "Upcoming(distance=" + this.distance + ')';
    }
}
