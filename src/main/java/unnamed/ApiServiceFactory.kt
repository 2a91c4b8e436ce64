package unnamed

/** The device manager's API service factory (AppComponent id 146 hands out deviceManager.apiServiceFactory). */
interface ApiServiceFactory
