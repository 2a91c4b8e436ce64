/*
 * Readers of address use it only when it is an Address2.
 */
package unnamed

/**
 * A point of a route (start, via point or destination): its coordinate and the address it was
 * picked with, null when it has none.
 */
interface Waypoint4 : Coordinate2 {
    val address: Result?
}
