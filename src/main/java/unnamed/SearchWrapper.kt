package unnamed

/** The search that the device manager holds (AppComponent id 160). */
class SearchWrapper
