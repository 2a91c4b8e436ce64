/*
 * A snapshot, held in final fields, of navigation progress along a route: current location, route
 * draft, route and reroute statuses, position indices, remaining distance, progress and elevation
 * lists. The ValueVariant getters expose these fields under that base type's names, and four
 * derived figures are computed on first use through Lazy fields that each call back into this
 * object. Equality, hashing and toString cover the thirteen constructor values and leave the
 * derived ones out. getEstimatedTimeToDestination and sumUnmatchedSegments read the draft's route
 * course relative to the current course index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TrackRouteSnapshot extends ValueVariant {
    public final Location2 location;
    public final RouteDraft trackRoute;
    public final RouteStatus routeState;
    public final FeatureStatus rerouteState;
    /**
     * May be null; hashCode treats null as 0 and equals compares it null-aware.
     */
    public final RerouteType rerouteType;
    public final int sectionIndex;
    /**
     * Position in the route course: getWidth returns its index, and sectionAt and
     * getRemainingSections take it to find the current and following sections.
     */
    public final RouteCourse2 routeCourseIndex;
    public final double distanceToDestination;
    public final double routeProgress;
    public final int currentWaypointIndex;
    public final int waypointCount;
    /**
     * Both elevation lists may be null; equals, hashCode and toString handle that case.
     */
    public final ElevationList previousElevations;
    public final ElevationList stitchedElevations;
    /**
     * Derived in the constructor from distanceToDestination, so it adds nothing to equality or
     * hashing.
     */
    public final boolean nearDestination;
    /**
     * Each Lazy runs its initializer on the first getValue and keeps the result for later reads.
     */
    public final Lazy sectionCount;
    public final Lazy elevationGain;
    public final Lazy totalDistance;
    public final Lazy estimatedTime;

    public TrackRouteSnapshot(Location2 location, RouteDraft routeDraft, RouteStatus routeState, FeatureStatus rerouteState,
                              RerouteType rerouteType, int sectionIndex, RouteCourse2 routeCourseIndex, double distanceToDestination,
                              double routeProgress, int currentWaypointIndex, int waypointCount, ElevationList previousElevations,
                              ElevationList stitchedElevations) {
        this.location = location;
        this.trackRoute = routeDraft;
        this.routeState = routeState;
        this.rerouteState = rerouteState;
        this.rerouteType = rerouteType;
        this.sectionIndex = sectionIndex;
        this.routeCourseIndex = routeCourseIndex;
        this.distanceToDestination = distanceToDestination;
        this.routeProgress = routeProgress;
        this.currentWaypointIndex = currentWaypointIndex;
        this.waypointCount = waypointCount;
        this.previousElevations = previousElevations;
        this.stitchedElevations = stitchedElevations;
        // Strictly below 100.0: a distance of 99.5 gives true, 100.0 gives false.
        this.nearDestination = distanceToDestination < 100.0;
        // Each Lazy gets the same initializer type with a different selector (0 to 3); keep
        // the selector matched to the field it fills.
        this.sectionCount = LazyKt.lazy(new LazyInitializer(this, 0));
        this.elevationGain = LazyKt.lazy(new LazyInitializer(this, 1));
        this.totalDistance = LazyKt.lazy(new LazyInitializer(this, 2));
        this.estimatedTime = LazyKt.lazy(new LazyInitializer(this, 3));
    }

    /**
     * ValueVariant's getters below each return one stored field or a value read from the route.
     */
    @Override
    public final int getWidth() {
        return this.routeCourseIndex.index;
    }

    @Override
    public final int getHeight() {
        return this.currentWaypointIndex;
    }

    @Override
    public final double getScale() {
        return this.distanceToDestination;
    }

    @Override
    public final Location2 getUnit() {
        return this.location;
    }

    /**
     * Enum statuses compare by identity, all other object fields through the null-aware
     * Intrinsics.areEqual; the Lazy fields and nearDestination are left out because they follow
     * from the compared values.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TrackRouteSnapshot)) {
            return false;
        }
        TrackRouteSnapshot other = (TrackRouteSnapshot) o;
        if (!Intrinsics.areEqual(location, other.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(trackRoute, other.trackRoute)) {
            return false;
        }
        if (routeState != other.routeState) {
            return false;
        }
        if (rerouteState != other.rerouteState) {
            return false;
        }
        if (!Intrinsics.areEqual(rerouteType, other.rerouteType)) {
            return false;
        }
        if (sectionIndex != other.sectionIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(routeCourseIndex, other.routeCourseIndex)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the HashCombiner.mix combination used in hashCode.
        if (Double.compare(distanceToDestination, other.distanceToDestination) != 0) {
            return false;
        }
        if (Double.compare(routeProgress, other.routeProgress) != 0) {
            return false;
        }
        if (currentWaypointIndex != other.currentWaypointIndex) {
            return false;
        }
        if (waypointCount != other.waypointCount) {
            return false;
        }
        if (!Intrinsics.areEqual(previousElevations, other.previousElevations)) {
            return false;
        }
        if (!Intrinsics.areEqual(stitchedElevations, other.stitchedElevations)) {
            return false;
        }
        return true;
    }

    @Override
    public final double getOffset() {
        return this.routeProgress;
    }

    /**
     * End coordinate of the section that the current course index points at in the draft's route
     * course.
     */
    @Override
    public final Coordinate2 getStyle() {
        return this.trackRoute.routeCourse.sectionAt(this.routeCourseIndex).getEnd();
    }

    /**
     * First call runs the initializer with selector 2 and caches the result.
     */
    @Override
    public final Double getAlpha() {
        return (Double) this.totalDistance.getValue();
    }

    /**
     * Location, route, both statuses and the course index are dereferenced directly and must be
     * non-null; the nullable fields add 0 when absent.
     */
    @Override
    public final int hashCode() {
        int hash0 = this.location.hashCode() * 31;
        int hash1 = (trackRoute.hashCode() + hash0) * 31;
        int hash2 = (routeState.hashCode() + hash1) * 31;
        int hash3 = (rerouteState.hashCode() + hash2) * 31;
        RerouteType rerouteType = this.rerouteType;
        int hash4 = (hash3 + (rerouteType == null ? 0 : rerouteType.hashCode())) * 31;
        int hash5 = (hash4 + Integer.hashCode(sectionIndex)) * 31;
        int hash6 = HashCombiner.mix(HashCombiner.mix((routeCourseIndex.hashCode() + hash5) * 31, 31, distanceToDestination), 31, this.routeProgress);
        int hash7 = (hash6 + Integer.hashCode(currentWaypointIndex)) * 31;
        int hash8 = (hash7 + Integer.hashCode(waypointCount)) * 31;
        ElevationList previousElevations = this.previousElevations;
        int hash9 = (hash8 + (previousElevations == null ? 0 : previousElevations.hashCode())) * 31;
        ElevationList stitchedElevations = this.stitchedElevations;
        return hash9 + (stitchedElevations != null ? stitchedElevations.hashCode() : 0);
    }

    @Override
    public final SpeedProfile getSource() {
        return this.trackRoute.vehicle;
    }

    @Override
    public final int getCount() {
        return this.waypointCount;
    }

    @Override
    public final boolean isEnabled() {
        return this.nearDestination;
    }

    /**
     * Returns the summed distance of the given draft's last section when no remaining section of
     * this route, from the current course index on, shares its id; a match or an empty section
     * list gives 0. Example: remaining [A, B] and new last C returns C's distance, new last B
     * returns 0.
     */
    public final double sumUnmatchedSegments(RouteDraft routeDraft) {
        List lastSectionsNew = CollectionsKt.takeLast(routeDraft.routeCourse.getSections(), 1);
        ArrayList currentRawSegments = this.trackRoute.routeCourse.getRemainingSections(this.routeCourseIndex);

        ArrayList unmatchedRawSegments = new ArrayList<>(currentRawSegments);
        ArrayList remainingNewSegments = new ArrayList<>();

        for (Object newSegment : lastSectionsNew) {
            // consume the first current section with the same id; a new section without one stays unmatched
            Iterator iterator = unmatchedRawSegments.iterator();
            // j ends as the index of the first unmatched current section with an equal id, or -1
            // when none matches.
            int j = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    j = -1;
                    break;
                }
                Object rawSegment = iterator.next();
                RouteSection newSection = (RouteSection) newSegment;
                RouteSection rawSection = (RouteSection) rawSegment;
                if (Intrinsics.areEqual(newSection.id, rawSection.id)) {
                    break;
                }
                j++;
            }
            if (j >= 0) {
                // Removing the matched entry lets each current section absorb at most one new
                // section, so duplicates of one id count only once as matched.
                unmatchedRawSegments.remove(j);
            } else {
                remainingNewSegments.add(newSegment);
            }
        }

        // Only unmatched new sections contribute, each read as a RouteSegment2 distance.
        double sum = 0.0;
        for (RouteSegment2 remainingSegment : (ArrayList<RouteSegment2>) remainingNewSegments) {
            sum += remainingSegment.getDistance();
        }

        return sum;
    }

    public final int getSectionCount() {
        return ((Number) this.sectionCount.getValue()).intValue();
    }

    /**
     * Uses per-segment times when the route has them: the times of all sections returned for the
     * remaining course, plus the unfinished part of the current section. Without them it scales
     * the route's total duration by the remaining share of the distance, and as a last resort
     * divides the remaining distance by the activity's default speed.
     */
    public final long getEstimatedTimeToDestination() {
        RouteDraft trackRoute = this.trackRoute;
        RouteCourse2 course = this.routeCourseIndex;
        Location2 location = this.location;
        RouteCourse route = trackRoute.routeCourse;
        SpeedProfile activityType = trackRoute.vehicle;
        double defaultSpeed = activityType.getDefaultSpeed();
        Long value;
        if (!(Boolean) route.hasSectionTimes.getValue()) {
            value = null;
        } else {
            ArrayList sections = route.getRemainingSections(course);
            ArrayList interValues = new ArrayList<>();
            for (RouteSection halfSection : (ArrayList<RouteSection>) sections) {
                CollectionsKt.addAll(interValues, halfSection.segmentTimes(defaultSpeed));
            }

            // Despite its name this holds the summed segment times of the remaining sections.
            long remainingDist = CollectionsKt.sumOfLong(interValues);
            RouteSection currentSection = route.sectionAt(course);
            // Nearest point of the current section to the location; null sends the estimate to the
            // section's distance over the default speed.
            Integer nearestLocationIndex = currentSection.nearestPointIndex(location);
            long partialTime;
            if (nearestLocationIndex != null) {
                int sp = nearestLocationIndex;
                List times = currentSection.segmentTimes(defaultSpeed);
                int secondIndex = sp + 1;
                // Takes the segment times after segment sp of the current section as time still ahead.
                long total = CollectionsKt.sumOfLong(CollectionsKt.drop(times, secondIndex));
                double travelledDist = MiscUtils.haversineDistance((Coordinate2) currentSection.getPoints().get(sp), (Coordinate2) currentSection.getPoints().get(secondIndex));
                double lastSpaceDist = MiscUtils.haversineDistance(location, (Coordinate2) currentSection.getPoints().get(secondIndex));
                // Fraction of segment sp still ahead: 50 from the location to point sp+1 on a
                // 200-long segment gives 0.25, so a segment time of 40000 adds 10000; a
                // zero-length segment contributes 0 instead of dividing by zero.
                double part = travelledDist != 0.0 ? lastSpaceDist / travelledDist : 0.0;
                partialTime = MathKt.roundToLong(((Number) times.get(sp)).doubleValue() * part) + total;
            } else {
                // Same distance over speed times 1000 scaling as the final fallback, applied to
                // the whole current section.
                partialTime = (long) (currentSection.getDistance() / defaultSpeed * 1000.0);
            }

            value = remainingDist + partialTime;
        }

        if (value != null) {
            return value;
        }
        // no section times: scale the route's total duration, else estimate from the default speed
        Long totalDuration = trackRoute.duration;
        double distance = this.distanceToDestination;
        if (totalDuration != null && totalDuration > 0L) {
            // Example: a duration of 3600000 on a route of 10000 with 2500 remaining gives a ratio
            // of 0.25 and returns 900000.
            double ratio = distance / route.getDistance();
            return (long) (totalDuration.longValue() * ratio);
        }
        // Reached when the route has no duration or a non-positive one.
        return (long) (distance / activityType.getDefaultSpeed() * 1000.0);
    }

    /**
     * Only the ON_ROUTE status counts; every other route state returns false.
     */
    public final boolean isOnRoute() {
        return this.routeState == RouteStatus.ON_ROUTE;
    }

    /**
     * Lists the thirteen constructor values in declaration order; the derived and lazy values are
     * not printed.
     */
    @Override
    public final String toString() {
        return "TrackRouteSnapshot(location=" + location + ", trackRoute=" + trackRoute + ", routeState=" + routeState
                + ", rerouteState=" + rerouteState + ", rerouteType=" + rerouteType + ", sectionIndex=" + sectionIndex
                + ", routeCourseIndex=" + routeCourseIndex + ", distanceToDestination=" + distanceToDestination
                + ", routeProgress=" + routeProgress + ", currentWaypointIndex=" + currentWaypointIndex
                + ", waypointCount=" + waypointCount + ", previousElevations=" + previousElevations
                + ", stitchedElevations=" + stitchedElevations + ")";
    }
}
