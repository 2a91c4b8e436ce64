package unnamed

/** The engine that finds places for the place search (AppComponent id 159). */
interface PlaceSearchEngine
