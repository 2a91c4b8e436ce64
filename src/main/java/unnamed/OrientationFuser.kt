package unnamed

import co.brivarix.location.orientation.AndroidNativeOrientationFuserBridge

/**
 * Fuses the phone's orientation in the native fuser (AppComponent id 120). MapOrientationSink feeds
 * it GPS fixes and screen rotations and keeps [wmmApplied] and [screenRotation] here.
 */
class OrientationFuser(
    val stateSource: StateSource,
    val motionState: MotionState,
    val orientationMonitor: OrientationMonitor,
    @JvmField val fuserBridge: AndroidNativeOrientationFuserBridge
) {
    /** Whether the world magnetic model has been sent to the fuser (once, from the first fix). */
    @JvmField var wmmApplied: Boolean = false

    /** The last screen rotation, in degrees. */
    @JvmField var screenRotation: Double = 0.0
}
