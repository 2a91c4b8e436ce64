package unnamed

/**
 * An address found for a place (Address2 holds its parts); a waypoint or search result may carry one.
 */
interface Result
