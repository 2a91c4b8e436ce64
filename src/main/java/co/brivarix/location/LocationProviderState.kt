package co.brivarix.location

/** Various states of the location services subsystem. */
enum class LocationProviderState {

    /** Access to location services is denied to the application. */
    PermissionDenied,

    /** Location services are turned off. */
    Disabled,

    /** The application has access to location data, but only at a low accuracy. */
    EnabledLowAccuracy,

    /** Full access to location data is available. */
    EnabledHighAccuracy
}
