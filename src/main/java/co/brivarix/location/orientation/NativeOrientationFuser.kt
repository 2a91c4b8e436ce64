/*
 * Bridges the OrientationFuser interface to a native orientation library. IMU samples are remapped
 * to north-east-down axes and sent with a fixed time step, and GPS fixes are forwarded with the
 * bearing truncated to an integer. UI rotation is kept in Kotlin and also sent to native code,
 * normalized to radians. displayAngle combines the stored rotation with the native angle. The
 * object's initializer loads the library and runs native init before any member can be used.
 */
package co.brivarix.location.orientation

import sensor.ImuReading
import sensor.OrientationFuser
import geometry.Angles

object NativeOrientationFuser : OrientationFuser {
    private external fun getDisplayAngle(bearing: Float): Float
    private external fun updateImuNed(
        acc_x: Float,
        acc_y: Float,
        acc_z: Float,
        gyr_x: Float,
        gyr_y: Float,
        gyr_z: Float,
        mag_x: Float,
        mag_y: Float,
        mag_z: Float,
        dt: Float
    )
    private external fun updateGps(bearing: Int, speed: Float, accuracy: Int)
    external override fun wake()
    private external fun init()
    private external fun setUiRotation(rotation: Float)

    /**
     * Holds the raw value given to onUiRotation, not the normalized copy sent to native code.
     */
    private var uiRotation = 0.0

    /**
     * The step sent with every IMU sample comes from this rate, 1 / 62.5 = 0.016 s, not from
     * sample timestamps.
     */
    private val imuRateHz: Float = 62.5f
    private val gpsRateHz: Float = 12.5f

    override fun gpsRateHz(): Float {
        return gpsRateHz
    }

    override fun imuRateHz(): Float {
        return imuRateHz
    }

    override fun displayAngle(): Double {
        // The native angle is queried with a zero bearing and normalized, then subtracted from the
        // stored rotation and wrapped.
        return Angles.wrapDegrees(uiRotation - Angles.normalize(getDisplayAngle(0f)))
    }

    override fun onImuReading(imuReading: ImuReading) {
        // Device axes are remapped to north-east-down: x and y swapped, z negated
        updateImuNed(
            imuReading.accelerometer()[1],
            imuReading.accelerometer()[0],
            -imuReading.accelerometer()[2],
            imuReading.gyroscope()[1],
            imuReading.gyroscope()[0],
            -imuReading.gyroscope()[2],
            imuReading.magnetometer()[1],
            imuReading.magnetometer()[0],
            -imuReading.magnetometer()[2],
            1 / imuRateHz()
        )
    }

    override fun onGpsFix(bearing: Double, speed: Float, accuracy: Int, declination: Double) {
        updateGps(bearing.toInt(), speed, accuracy)
    }

    override fun onUiRotation(rotation: Double) {
        uiRotation = rotation
        setUiRotation(Angles.normalizeRadians(rotation).toFloat())
    }

    init {
        // The library must load before init(), or the native call cannot resolve.
        System.loadLibrary("orientation")
        init()
    }
}
