/*
 * Holds one flag shared across threads, starting false; Volatile makes every write visible to
 * later reads on any thread.
 */
package unnamed

/**
 * The handlebar device's request to start a ride (RideEvent.REQUEST_START_RIDE), one for the app:
 * [failedStartRequested] marks a request that came while the phone had no location permission or
 * location services were off, so that the main screen (MainViewModel) asks for them once and
 * clears it. The code that takes the device's request is not in the build yet, so nothing sets it.
 */
class StartRideFromDevice {
    @Volatile
    @JvmField
    var failedStartRequested: Boolean = false
}
