package unnamed

/**
 * What the ride session, the metrics holder and the preference view models are given of the ride
 * starter (AppComponent delegateM, id 14, a RideStarter): they hold it and start no ride
 * themselves.
 */
interface ViewModelInitializer
