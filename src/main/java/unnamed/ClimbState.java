/*
 * Holds an immutable snapshot of progress through a climb: which climb and its index, the
 * steepness, the distance and elevation gain still ahead, and a progress value. Equality and
 * hashing cover all six fields, so two snapshots match only when every field matches.
 */
package unnamed;

public final class ClimbState {
    public final int currentClimbIndex;
    public final Climb currentClimb;
    public final double currentSteepness;
    public final double distanceRemaining;
    public final double totalElevationGainRemaining;
    public final double progress;

    public ClimbState(int currentClimbIndex, Climb currentClimb, double currentSteepness, double distanceRemaining, double totalElevationGainRemaining, double progress) {
        super();
        this.currentClimbIndex = currentClimbIndex;
        this.currentClimb = currentClimb;
        this.currentSteepness = currentSteepness;
        this.distanceRemaining = distanceRemaining;
        this.totalElevationGainRemaining = totalElevationGainRemaining;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true. Otherwise the other object must be a ClimbState whose
        // fields all match. currentClimb must be non-null, since its equals and hashCode are
        // called directly.
        if (this != other) {
            if (other instanceof ClimbState) {
                var that = (ClimbState) other;
                // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (this.currentClimbIndex == that.currentClimbIndex
                        && this.currentClimb.equals(that.currentClimb)
                        && Double.compare(this.currentSteepness, that.currentSteepness) == 0
                        && Double.compare(this.distanceRemaining, that.distanceRemaining) == 0
                        && Double.compare(this.totalElevationGainRemaining, that.totalElevationGainRemaining) == 0
                        && Double.compare(this.progress, that.progress) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial over the fields in declaration order: ((((index*31 +
        // climb)*31 + steepness)*31 + distance)*31 + elevation)*31 + progress, with int overflow
        // wrapping.
        int indexHash = Integer.hashCode(this.currentClimbIndex) * 31;
        double steepness = this.currentSteepness;
        double distance = this.distanceRemaining;
        double elevationGain = this.totalElevationGainRemaining;
        double progressValue = this.progress;
        return Double.hashCode(progressValue) + (((((this.currentClimb.hashCode() + indexHash) * 31 + Double.hashCode(steepness)) * 31 + Double.hashCode(distance)) * 31 + Double.hashCode(elevationGain)) * 31);
    }

    @Override
    public final String toString() {
        int climbIndex = this.currentClimbIndex;
        Climb climb = this.currentClimb;
        double steepness = this.currentSteepness;
        double distance = this.distanceRemaining;
        double elevationGain = this.totalElevationGainRemaining;
        double progressValue = this.progress;
        return "ClimbState(currentClimbIndex=" + climbIndex + ", currentClimb=" + climb + ", currentSteepness=" + steepness + ", distanceRemaining=" + distance + ", totalElevationGainRemaining=" + elevationGain + ", progress=" + progressValue + ")";
    }
}
