/*
 * Maps raw sensor events to the reading types the orientation code uses. It also derives a compass
 * heading by combining the accelerometer and magnetometer flows.
 */
package unnamed

import android.hardware.SensorEvent
import android.hardware.SensorManager
import co.brivarix.location.orientation.VectorSensorReading
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/*
 * The conversions of OrientationMonitor's sensor flows, from a SensorEvent to the reading that the
 * flow carries. The uncalibrated sensors give the same first three values (the bias follows them).
 */

/** toSensorReading: the event's first three values with its timestamp. */
object FontCallback {
    /**
     * Reads the first three values, as vector sensors give them; the timestamp is the event's
     * nanosecond clock.
     */
    @JvmStatic
    fun toSensorReading(event: SensorEvent): VectorSensorReading =
        VectorSensorReading(event.timestamp, event.values[0], event.values[1], event.values[2])
}

/** The same conversion, referenced by ToSensorReadingFunction. */
object SensorReadingConverter {
    @JvmStatic
    fun toSensorReading(event: SensorEvent): VectorSensorReading = FontCallback.toSensorReading(event)
}

/** Rotation vector (Sensor.TYPE_ROTATION_VECTOR) as a unit quaternion. */
object ReadingMapperI : (SensorEvent) -> QuaternionSensorReading {
    override fun invoke(event: SensorEvent): QuaternionSensorReading {
        val q = FloatArray(4)
        // The quaternion is written into q as w, x, y, z and passed on in that order.
        SensorManager.getQuaternionFromVector(q, event.values)
        return QuaternionSensorReading(q[0], q[1], q[2], q[3], event.timestamp)
    }
}

/**
 * A merged lambda of the sensor conversions; [id] is its merge id (21: the single-value sensors,
 * such as the pressure sensor's hPa).
 */
class ConstantReadingMapper(@Suppress("unused") private val id: Int) : (SensorEvent) -> Float {
    /**
     * id is not read, so every instance returns the first value alone.
     */
    override fun invoke(event: SensorEvent): Float = event.values[0]
}

/** The phone's heading (degrees clockwise from north) from its accelerometer and magnetometer readings. */
val OrientationMonitor.heading: Flow<Double>
    get() = combine(accelerometer, magnetometer) { gravity, field ->
        gravity as VectorSensorReading
        field as VectorSensorReading
        // A 3×3 rotation matrix; the inclination matrix is not needed, so null is passed for it.
        val rotation = FloatArray(9)
        SensorManager.getRotationMatrix(rotation, null, floatArrayOf(gravity.x, gravity.y, gravity.z), floatArrayOf(field.x, field.y, field.z))
        // getOrientation gives azimuth in radians from −π to π, so the heading runs from −180 to
        // 180. For example, east is 90 and west is −90.
        Math.toDegrees(SensorManager.getOrientation(rotation, FloatArray(3))[0].toDouble())
    }
