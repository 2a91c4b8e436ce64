package unnamed

/** Holds the GPS state that ride inputs read (AppComponent id 15). */
class GpsStateHolder
