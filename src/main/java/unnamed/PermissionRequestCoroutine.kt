/*
 * Each method casts the connection to DeviceConnection anew, so a host of another type throws
 * ClassCastException. The first method waits on the connection's close signal. The other two send
 * an alert asking for location permission or location services.
 */
package unnamed

private class PermissionRequestCoroutine(
    private val connection: RouteStateHost
) {

    suspend fun closeOnSignal() {
        val closeSignal =
            (connection as DeviceConnection).closeSignal
        closeSignal.u()
    }

    suspend fun requestLocationPermission() {
        (connection as DeviceConnection).sendAlert(
            AlertEvent(
                alert = RideAlert.LOCATION_PERMISSION_REQUIRED,
                source = 0
            )
        )
    }

    suspend fun requestLocationServices() {
        (connection as DeviceConnection).sendAlert(
            AlertEvent(
                alert = RideAlert.LOCATION_SERVICES_REQUIRED,
                source = 0
            )
        )
    }
}
