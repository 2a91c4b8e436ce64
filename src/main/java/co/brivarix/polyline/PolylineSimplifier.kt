/*
 * Simplifies a line by marking which points to keep rather than building a new list, so callers
 * can filter any parallel data with the same mask. It projects all points into metres once, then
 * runs the split search with an explicit stack instead of recursion.
 */
package co.brivarix.polyline

import co.brivarix.coordinate.Coordinate
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * Douglas-Peucker simplification: the first and last points are always kept; between two kept
 * points the point farthest from the segment joining them is kept when it lies more than
 * `tolerance` metres from it, and the two halves are searched again.
 */
object PolylineSimplifier {
    /**
     * Metres per degree of latitude on a sphere of radius 6,371 km, about 111,195.
     */
    private const val METRES_PER_DEGREE = 6_371_000.0 * PI / 180.0

    /** One flag per point of [points]: true where the point is kept. */
    fun keepMask(points: List<Coordinate>, tolerance: Double): BooleanArray {
        val keep = BooleanArray(points.size)
        // With two or fewer points there is nothing between the ends to drop, so every point is
        // kept; an empty list gives an empty mask.
        if (points.size <= 2) {
            keep.fill(true)
            return keep
        }
        // Local equirectangular projection in metres, good over the length of a route.
        val cosLat = cos(points[0].latitude * PI / 180.0)
        // The cosine is taken once, at the first point's latitude, and used for every x.
        val xs = DoubleArray(points.size) { points[it].longitude * METRES_PER_DEGREE * cosLat }
        val ys = DoubleArray(points.size) { points[it].latitude * METRES_PER_DEGREE }
        keep[0] = true
        keep[points.size - 1] = true
        // Each entry is a pair of kept indices whose points in between are still to be checked.
        // Each range is handled on its own, so the order in which they are taken does not change
        // the result.
        val stack = ArrayDeque<IntArray>()
        stack.addLast(intArrayOf(0, points.size - 1))
        while (stack.isNotEmpty()) {
            val (first, last) = stack.removeLast()
            var farthest = -1
            // Starting the maximum at tolerance means only a point strictly beyond it can be
            // chosen; a point exactly at tolerance is dropped.
            var maxDistance = tolerance
            for (i in first + 1 until last) {
                val distance = distanceToSegment(xs[i], ys[i], xs[first], ys[first], xs[last], ys[last])
                if (distance > maxDistance) {
                    maxDistance = distance
                    farthest = i
                }
            }
            // If no point lies beyond tolerance, everything between first and last stays false.
            // Otherwise the farthest point is kept and both halves are pushed: with points 0..4
            // and point 2 farthest, the ranges 0–2 and 2–4 are checked next.
            if (farthest >= 0) {
                keep[farthest] = true
                stack.addLast(intArrayOf(first, farthest))
                stack.addLast(intArrayOf(farthest, last))
            }
        }
        return keep
    }

    private fun distanceToSegment(px: Double, py: Double, ax: Double, ay: Double, bx: Double, by: Double): Double {
        val dx = bx - ax
        val dy = by - ay
        val lengthSquared = dx * dx + dy * dy
        // t places the foot of the perpendicular along the segment, clamped to its ends. A point
        // beyond an end is measured to that end, and a zero-length segment is measured to its
        // single point.
        val t = if (lengthSquared == 0.0) 0.0 else (((px - ax) * dx + (py - ay) * dy) / lengthSquared).coerceIn(0.0, 1.0)
        val ex = px - (ax + t * dx)
        val ey = py - (ay + t * dy)
        return sqrt(ex * ex + ey * ey)
    }
}
