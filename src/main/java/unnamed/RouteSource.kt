/*
 * Two trip kinds; each id is the exact string a stored route writes and reads back.
 */
package unnamed

/**
 * Whether a route goes from its start to another place or comes back to where it started; [id] is
 * the value a stored route keeps as its trip type (Route2.tripType).
 */
enum class RouteSource(val id: String) {
    OneWay("oneWay"),
    RoundTrip("roundTrip"),
}
