/*
 * Adapts the sensor manager's callback API to a cold flow. Each collect runs the callbackFlow
 * block anew, which registers a separate listener and tracks it in a shared set. release clears
 * that set.
 */
package unnamed

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The readings of one phone sensor (a Sensor.TYPE_* constant), each event turned into a reading by
 * [mapper]. A listener is registered for each collector while it collects, at the fuser's IMU rate
 * (62.5 Hz); a device without the sensor gives a flow that never emits. [release] unregisters every
 * listener still registered.
 */
class SensorFlow<T>(
    private val sensorManager: SensorManager,
    sensorType: Int,
    private val mapper: (SensorEvent) -> T,
) : Flow<T> {
    /**
     * Null when the device lacks the sensor; the flow then registers nothing and suspends until
     * its collector cancels.
     */
    private val sensor: Sensor? = sensorManager.getDefaultSensor(sensorType)
    /**
     * A concurrent set, because collectors add and remove listeners while release may be iterating
     * over it.
     */
    private val listeners = CopyOnWriteArraySet<SensorEventListener>()

    private val readings: Flow<T> = callbackFlow {
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                // trySend does not block the sensor callback; when the channel's buffer is full,
                // the reading is lost.
                trySend(mapper(event))
            }

            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit
        }
        if (sensor != null) {
            listeners += listener
            sensorManager.registerListener(listener, sensor, SAMPLING_PERIOD_US)
        }
        awaitClose {
            listeners -= listener
            sensorManager.unregisterListener(listener)
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) = readings.collect(collector)

    fun release() {
        // Collectors whose listeners were released keep waiting but get no further readings.
        listeners.forEach { sensorManager.unregisterListener(it) }
        listeners.clear()
    }

    private companion object {
        /** 1 / 62.5 Hz, the rate NativeOrientationFuser assumes for IMU readings. */
        const val SAMPLING_PERIOD_US = 16_000
    }
}
