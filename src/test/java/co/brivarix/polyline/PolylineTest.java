/*
 * Tests polyline encoding and decoding against a reference string, a round trip of fifty generated
 * points, and the simplifier that thins points lying within a tolerance of the line.
 * Polyline_CoordinateKt is the Kotlin file facade holding toCoordinates, encodePolyline and
 * simplify, and PolylineSimplifier.keepMask reports, point by point, what simplify keeps.
 */
package co.brivarix.polyline;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import co.brivarix.coordinate.Coordinate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PolylineTest {
    /** Google's documented example. */
    private static final String GOOGLE = "_p~iF~ps|U_ulLnnqC_mqNvxq`@";
    private static final List<Coordinate> GOOGLE_POINTS = Arrays.asList(
            new Coordinate(38.5, -120.2), new Coordinate(40.7, -120.95), new Coordinate(43.252, -126.453));

    @Test
    public void decodesGooglesExample() {
        assertEquals(GOOGLE_POINTS, Polyline_CoordinateKt.toCoordinates(GOOGLE));
    }

    @Test
    public void encodesGooglesExample() {
        assertEquals(GOOGLE, Polyline_CoordinateKt.encodePolyline(GOOGLE_POINTS));
    }

    @Test
    public void roundTripKeepsFiveDecimals() {
        List<Coordinate> points = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            // Latitude zigzags by 0.01 on two of every three points while longitude moves steadily
            // west, so consecutive deltas differ in size and sign; i=1 gives 51.5 + 0.00137 - 0.01
            // = 51.49137 and -0.12291.
            points.add(new Coordinate(51.5 + i * 0.00137 - (i % 3) * 0.01, -0.12 - i * 0.00291));
        }
        List<Coordinate> back = Polyline_CoordinateKt.toCoordinates(Polyline_CoordinateKt.encodePolyline(points));
        assertEquals(points.size(), back.size());
        for (int i = 0; i < points.size(); i++) {
            // Every generated value has at most five decimals (steps of 0.00137, 0.00291 and
            // 0.01), so the round trip loses nothing beyond floating-point error, which is what
            // allows the tight 1e-6 tolerance.
            assertEquals(points.get(i).latitude, back.get(i).latitude, 1e-6);
            assertEquals(points.get(i).longitude, back.get(i).longitude, 1e-6);
        }
    }

    @Test
    public void simplifyDropsPointsWithinToleranceAndKeepsCorners() {
        // A straight line north (points 0..3, 1 m off at most) then a turn east at point 3.
        List<Coordinate> points = Arrays.asList(
                new Coordinate(51.0, 0.0), new Coordinate(51.001, 0.00001), new Coordinate(51.002, 0.0),
                new Coordinate(51.003, 0.0), new Coordinate(51.003, 0.002));
        // The mask is aligned with the input and true keeps a point: both ends and the corner at
        // point 3 stay, while points 1 and 2 lie within the 5.0 tolerance of the line from point 0
        // to point 3.
        assertArrayEquals(new boolean[] {true, false, false, true, true}, PolylineSimplifier.INSTANCE.keepMask(points, 5.0));
        assertEquals(Arrays.asList(points.get(0), points.get(3), points.get(4)), Polyline_CoordinateKt.simplify(points, 5.0));
    }
}
