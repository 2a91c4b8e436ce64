package unnamed

/** The top bar's state, shared by the ride session and the preference screens. */
class TopBarState
