package unnamed

/** The phone sensors' state for the ride inputs (AppComponent id 15). */
class SensorStateHolder
