/*
 * Checks the location helpers on the equator, where a degree of longitude is longest and the
 * expected numbers are easy to trace.
 */
package co.brivarix.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import co.brivarix.coordinate.Coordinate;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.IndexedValue;
import org.junit.Test;

/** The distance and bearing rules that off-route detection and waypoint advance rest on. */
public class GeoRulesTest {
    // A road running east along the equator: 0.01 degree of longitude is about 1112 m.
    private final Coordinate a = new Coordinate(0.0, 0.0);
    private final Coordinate b = new Coordinate(0.0, 0.01);
    private final Coordinate c = new Coordinate(0.0, 0.02);

    @Test
    public void distanceBetweenIsGreatCircleMetres() {
        // 1111.95 is 0.01 degree on a sphere of radius 6371 km: 6371000 × 0.01 × π / 180.
        assertEquals(1111.95, GeoDistance.INSTANCE.distanceBetween(a, b), 0.5);
        // From index 0 both segments count, 2 × 1111.95; from index 1 only b to c remains.
        assertEquals(2223.9, GeoDistance.INSTANCE.remainingDistance(Arrays.asList(a, b, c), 0), 1.0);
        assertEquals(1111.95, GeoDistance.INSTANCE.remainingDistance(Arrays.asList(a, b, c), 1), 0.5);
    }

    @Test
    public void aRiderBesideTheRoadIsMeasuredToItsNearestSegment() {
        // 0.0003 degree north of the second segment: about 33 m off the road, nearest point below it.
        Coordinate rider = new Coordinate(0.0003, 0.015);
        List<Coordinate> road = Arrays.asList(a, b, c);
        IndexedValue<Pair<Coordinate, Double>> nearest = WaypointFinder.INSTANCE.nearestPoint(rider, road);
        assertNotNull(nearest);
        // Index 1 is the segment from b to c, whose span holds longitude 0.015.
        assertEquals(1, nearest.getIndex());
        assertEquals(0.015, nearest.getValue().getFirst().longitude, 1e-9);
        assertEquals(0.0, nearest.getValue().getFirst().latitude, 1e-9);
        // 0.0003 degree of latitude on the same sphere is 33.36 m, inside the 0.5 tolerance of
        // 33.4.
        assertEquals(33.4, GeoDistance.INSTANCE.distance(rider, road), 0.5);
        // Past the end the nearest point is the end itself.
        Coordinate beyond = new Coordinate(0.0, 0.03);
        // Longitude 0.03 is past c, so the distance is to c: one segment, 1111.95 m.
        assertEquals(1111.95, GeoDistance.INSTANCE.distance(beyond, road), 0.5);
    }

    @Test
    public void bearingsAndFacing() {
        // Bearings are degrees clockwise from north: east 90, west 270, north 0.
        assertEquals(90f, Bearings.INSTANCE.bearingBetween(a, b), 1e-3f);
        assertEquals(270f, Bearings.INSTANCE.bearingBetween(b, a), 1e-3f);
        assertEquals(0f, Bearings.INSTANCE.bearingBetween(a, new Coordinate(0.01, 0.0)), 1e-3f);
        // Heading 10 degrees: east (90) is 80 off, inside a 90 degree tolerance; heading 200 is 110 off.
        assertTrue(BearingRange.INSTANCE.isFacing(a, b, 10f, 90f));
        assertFalse(BearingRange.INSTANCE.isFacing(a, b, 200f, 90f));
        // 450 wraps to 90, due east, so it is 0 off the a-to-b bearing.
        assertTrue(BearingChecker.INSTANCE.isAhead(a, b, 350f + 100f, 90f));
    }
}
