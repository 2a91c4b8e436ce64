/*
 * Builds an azimuth stream by feeding accelerometer, gyroscope and magnetometer readings, location
 * bearing and screen rotation into an OrientationFuser. Sensor callbacks push values into
 * per-sensor BehaviorSubjects, combineLatest bundles them into an ImuReading for the fuser, and
 * the fuser's azimuth is then pushed into azimuthSubject. Subscribing to getAzimuth runs start(),
 * which wakes the fuser, enables rotation callbacks, registers sensors and subscribes to
 * locations. All those subscriptions share the disposables container.
 */
package co.brivarix.location.orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager

import co.brivarix.location.LocationConverters
import co.brivarix.location.provider.LocationProvider
import co.brivarix.util.SensorDelayMapper

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * Orientation provider which combines fused orientation with screen rotation.
 */
class FusedOrientationProvider(
        context: Context,
        private val orientationFuser: OrientationFuser,
        private val locationProvider: LocationProvider
) : OrientationEventListener(context), SensorEventListener, OrientationProvider {
    private val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val accelerometer =
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val gyroscope =
            sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    private val magnetometer =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Defaults to 0f so the fuser receives a rotation before the first orientation callback
     * arrives.
     */
    private val phoneOrientationSubject = BehaviorSubject.createDefault(0f)

    /**
     * No default value, so combineLatest emits nothing until all three sensors have each reported
     * once.
     */
    private val magneticFieldSubject = BehaviorSubject
            .create<FloatArray>()

    private val accelerometerSubject = BehaviorSubject
            .create<FloatArray>()

    private val gyroscopeSubject = BehaviorSubject
            .create<FloatArray>()

    /**
     * Subscribers see 0f until the first fused reading replaces it.
     */
    private val azimuthSubject = BehaviorSubject.createDefault(0f)
    /**
     * replay(1).refCount() shares one upstream among all subscribers, so start() runs only when
     * the first subscriber connects, and late subscribers get the latest azimuth at once.
     */
    private val azimuth = azimuthSubject
            .hide()
            .Z0(100, TimeUnit.MILLISECONDS)
            .doOnSubscribe { start() }
            .U { stop() }
            .P()
            .replay(1)
            .refCount()

    private val disposables = CompositeDisposable()

    override fun getAzimuth() = azimuth

    /**
     * Bearing is only fused when speed, bearing and accuracy are all present. Accuracy is
     * truncated before capping, e.g. 40.7 becomes 40 and then 25, while 12.9 becomes 12.
     */
    private fun onLocationChanged(location: Location) {
        if (location.hasSpeed() && location.hasBearing() && location.hasAccuracy()) {
            orientationFuser.updateBearing(
                    location.bearing,
                    location.speed,
                    // Accuracy is capped at 25 metres.
                    Math.min(25, location.accuracy.toInt()),
                    LocationConverters.geomagneticField(location).declination)
        }
    }

    private fun start() {
        // The fuser is woken before any readings are fed to it.
        orientationFuser.wake()

        enable()

        // Being a BehaviorSubject, it hands its latest rotation, initially 0f, to the fuser
        // immediately on subscribe.
        phoneOrientationSubject
                .P()
                .subscribe {
                    orientationFuser.updateScreenRotation(it)
                }
                .addTo(disposables)

        // The subjects keep the latest values, so readings that arrive before combineLatest
        // subscribes are not lost.
        registerSensors()

        locationProvider.filteredLocations()
                .subscribe {
                    onLocationChanged(it)
                }
                .addTo(disposables)

        Observables
                .combineLatest(accelerometerSubject,
                        gyroscopeSubject,
                        magneticFieldSubject
                ) { accelerometer, gyroscope, magneticField ->
                    ImuReading(accelerometer, gyroscope, magneticField)
                }
                .Z0(
                        SensorDelayMapper.toMicroseconds(orientationFuser.imuSensorDelay()).toLong(),
                        TimeUnit.MICROSECONDS
                )
                // Get a brief impression of the most recently reported sensor values
                // to pass to the fusion logic.
                .subscribe { imuReading ->
                    orientationFuser.updateImuReading(imuReading)

                    // The azimuth is read straight after the update, so each emission reflects the
                    // newest reading.
                    azimuthSubject.onNext(orientationFuser.azimuth)
                }
                .addTo(disposables)
    }

    /**
     * Each sensor is registered only if the device reports it. Accelerometer and gyroscope share
     * the IMU delay, while the magnetometer uses its own delay.
     */
    private fun registerSensors() {
        if (accelerometer != null) {
            sensorManager.registerListener(
                    this,
                    accelerometer,
                    SensorDelayMapper.toMicroseconds(orientationFuser
                            .imuSensorDelay()))
        }

        if (gyroscope != null) {
            sensorManager.registerListener(this,
                    gyroscope,
                    SensorDelayMapper.toMicroseconds(orientationFuser
                            .imuSensorDelay()))
        }

        if (magnetometer != null) {
            sensorManager.registerListener(this,
                    magnetometer,
                    SensorDelayMapper.toMicroseconds(orientationFuser
                            .magnetometerSensorDelay()))
        }
    }

    private fun stop() {
        // Sensors are unregistered first so no further values reach the subjects once the
        // subscriptions are torn down.
        unregisterSensors()

        disposables.d()

        // Stops the rotation callbacks that start() enabled.
        disable()
    }

    private fun unregisterSensors() {
        // One call removes every sensor registered for this listener.
        sensorManager.unregisterListener(this)
    }

    /**
     * Maps the display rotation to the degrees the fuser receives, e.g. ROTATION_90 gives 270 and
     * ROTATION_270 gives 90. An unknown rotation returns without emitting anything.
     */
    override fun onOrientationChanged(orientation: Int) {
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        val screenRotation = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 270
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 90
            else -> return
        }.toFloat()

        phoneOrientationSubject.onNext(screenRotation)
    }

    /**
     * Routes each reading to its sensor's subject; events of any other type are ignored.
     */
    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                accelerometerSubject.onNext(event.values)
            }

            Sensor.TYPE_GYROSCOPE -> {
                gyroscopeSubject.onNext(event.values)
            }

            Sensor.TYPE_MAGNETIC_FIELD -> {
                magneticFieldSubject.onNext(event.values)
            }
        }
    }

    /**
     * Accuracy changes are ignored and do not affect the fusion.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
