package unnamed

/** Looks destinations up in the signed-in user's saved destinations, for place search. */
class DestinationLookup(val destinations: DestinationRepository)
