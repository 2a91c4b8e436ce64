package unnamed

/**
 * What RidesViewModel's factory hands it for the rides badges; the view model builds the badge
 * states itself, so nothing reads it yet.
 */
class BadgesStateResolver
