package unnamed

import android.content.Context

/**
 * What a ride reads while it runs: location state, the ride component, the signed-in session, the
 * handlebar device, its sensors, GPS state and the phone's orientation. RideStarter is built over it.
 */
class RideInputs(
    val context: Context,
    val stateSource: StateSource,
    @JvmField val appComponent: RideComponent,
    @JvmField val authProvider: SessionSource,
    val beelineDeviceHolder: BeelineDeviceHolder,
    val sensorStateHolder: SensorStateHolder,
    val gpsStateHolder: GpsStateHolder,
    val orientationMonitor: OrientationMonitor,
)
