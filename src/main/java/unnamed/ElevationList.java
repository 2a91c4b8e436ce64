/*
 * Holds an elevation profile as parallel lists of cumulative distances and smoothed elevations,
 * plus segments and climbs that point into them by index. The constructor requires the two
 * parallel lists to match in length, and plus joins two profiles end to end, rebasing the second
 * one's distances and indices onto the first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ElevationList
{
    public final List /* <Double> */ distances;
    public final List                smoothed;
    public final List                segments;
    public final List                climbs;

    public ElevationList(
            final List /* <Double> */ distances,
            final List                smoothed,
            final List                segments,
            final List                climbs
    )
    {
        // A null distances or smoothed list fails here with NullPointerException.
        distances.getClass();
        smoothed.getClass();
        this.distances = distances;
        this.smoothed  = smoothed;
        this.segments  = segments;
        this.climbs    = climbs;
        // This keeps distances and smoothed index-aligned; plus preserves it because it drops
        // exactly one leading element from each appended list.
        if (distances.size() != smoothed.size())
        {
            throw new IllegalArgumentException("Elevations: distances and smoothed lists must be of the same size");
        }
    }

    /**
     * The appended profile's first point is treated as this profile's last point, so its first
     * distance and smoothed value are dropped. Each remaining distance is offset by this profile's
     * last distance, or 0.0 when this profile is empty. Example: [0, 5, 10] plus [0, 3, 7] gives
     * [0, 5, 10, 13, 17].
     */
    public final ElevationList plus(final ElevationList elevationList)
    {
        elevationList.getClass();

        final Iterable slice = CollectionsKt.drop(elevationList.distances, 1);
        final ArrayList collectionSizeOrDefault = new ArrayList(CollectionsKt.collectionSizeOrDefault(slice, 10));

        for (final Iterator iterator = slice.iterator(); iterator.hasNext(); )
        {
            final double distance = ((Number)iterator.next()).doubleValue();
            final Double lastDistance = (Double)CollectionsKt.lastOrNull(distances);
            collectionSizeOrDefault.add(Double.valueOf((lastDistance != null ? lastDistance.doubleValue() : 0.0) + distance));
        }

        final List mutableDistances = CollectionsKt.plus(distances, collectionSizeOrDefault);
        final List toMutableList = CollectionsKt.plus(smoothed, CollectionsKt.drop(elevationList.smoothed, 1));
        final Iterable<? extends ElevationSegment> segments1 = elevationList.segments;
        final ArrayList collectionSizeOrDefault2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments1, 10));

        for (final Iterator<? extends ElevationSegment> iterator2 = segments1.iterator(); iterator2.hasNext(); )
        {
            final ElevationSegment interval = iterator2.next();
            // The shift is size minus one because the appended list's index 0 lands on this list's
            // last index; with 3 points, a segment spanning 0..2 becomes 2..4.
            collectionSizeOrDefault2.add(interval.copy((distances.size() + interval.startIndex) - 1, (distances.size() + interval.endIndex) - 1, interval.grade));
        }

        final List mutableSegments = CollectionsKt.plus(segments, collectionSizeOrDefault2);
        final Iterable<? extends Climb> climbs1 = elevationList.climbs;
        final ArrayList collectionSizeOrDefault3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(climbs1, 10));

        for (final Iterator<? extends Climb> iterator3 = climbs1.iterator(); iterator3.hasNext(); )
        {
            final Climb climbSegment2 = iterator3.next();
            // Climbs are rebased with the same size-minus-one shift as segments.
            collectionSizeOrDefault3.add(Climb.copy(climbSegment2, (distances.size() + climbSegment2.startIndex) - 1, (distances.size() + climbSegment2.endIndex) - 1, 4));
        }

        final List mutableClimbs = CollectionsKt.plus(climbs, collectionSizeOrDefault3);
        return new ElevationList(mutableDistances, toMutableList, mutableSegments, mutableClimbs);
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this != o)
        {
            if (o instanceof ElevationList)
            {
                final ElevationList elevationList = (ElevationList)o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(distances, elevationList.distances) && kotlin.jvm.internal.Intrinsics.areEqual(smoothed, elevationList.smoothed) && segments.equals(elevationList.segments) && climbs.equals(elevationList.climbs))
                    return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Combines the same four lists that equals compares, with multiplier 31, so equal objects
        // hash equally.
        return climbs.hashCode() + (((distances.hashCode() * 31 + smoothed.hashCode()) * 31 + segments.hashCode()) * 31);
    }

    @Override
    public final String toString()
    {
        return "Elevations(distances=" + distances + ", smoothed=" + smoothed + ", segments=" + segments + ", climbs=" + climbs + ")";
    }
}
