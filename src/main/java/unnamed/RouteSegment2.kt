/*
 * Declares one property for a stretch built from steps; its element type is left open.
 */
package unnamed

/**
 * A stretch of a route made of steps: stepPoints joins the points of all its steps in order.
 */
interface RouteSegment2 {
    val stepPoints: List<*>
}
