package unnamed

/** What happens when the rider leaves the route (OffRoute.type). */
enum class RerouteState {
    /** A new route is being calculated. */
    Rerouting,

    /** The rider has to ask for a new route in the app or on the device. */
    ManualRerouteRequired,

    /** Rerouting is off: the rider has to go back to the route. */
    Disabled,
}
