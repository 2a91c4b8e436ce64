package unnamed

import android.content.Context

/**
 * What a ride reads while it runs: location state, the ride session, the signed-in session, the
 * handlebar device, its sensors, GPS state and the phone's orientation. RideStarter is built over it.
 */
class RideInputs(
    val context: Context,
    val stateSource: StateSource,
    val rideSession: RideSession,
    val sessionSource: SessionSource,
    val beelineDeviceHolder: BeelineDeviceHolder,
    val sensorStateHolder: SensorStateHolder,
    val gpsStateHolder: GpsStateHolder,
    val orientationMonitor: OrientationMonitor,
)
