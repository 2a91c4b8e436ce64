package unnamed

/** The map tab's state, which the device manager holds (AppComponent id 128). */
class MapTabState
