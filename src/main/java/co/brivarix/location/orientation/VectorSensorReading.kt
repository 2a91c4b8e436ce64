package co.brivarix.location.orientation

/** One three-axis sensor sample (accelerometer, gyroscope or magnetometer) in the device's axes. */
data class VectorSensorReading(val time: Long, val x: Float, val y: Float, val z: Float)
