/*
 * Publishes the display rotation as a flow of degrees and builds sensor flows over the device's
 * SensorManager, storing three of them in public fields. The inherited OrientationEventListener
 * calls onOrientationChanged only while it is enabled. Each call reads the current display
 * rotation and pushes the matching angle into rotationState.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.HandlerThread;
import android.view.OrientationEventListener;
import android.view.WindowManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OrientationMonitor extends OrientationEventListener {
    public final SensorFlow accelerometer;
    public final SensorFlow gyroscope;
    public final SensorFlow magnetometer;
    public final WindowManager windowManager;
    public final MutableStateFlow rotationState;
    public HandlerThread handlerThread;

    public OrientationMonitor(Context context) {
        super(context);

        // getClass() throws NullPointerException if either service lookup returns null, so
        // construction fails here rather than at a later cast or call.
        Object service_window = context.getSystemService("window");
        service_window.getClass();

        this.windowManager = (WindowManager) service_window;

        Object service_sensor = context.getSystemService("sensor");
        service_sensor.getClass();

        SensorManager sensorManager = (SensorManager) service_sensor;

        this.accelerometer = new SensorFlow(
                sensorManager, 1, SensorReadingMapper.sensorReadingMapper);

        ToSensorReadingFunction function2 = ToSensorReadingFunction.INSTANCE;

        new SensorFlow(sensorManager, 35, function2);

        SensorReadingMapper2 mapperD = SensorReadingMapper2.INSTANCE;
        new SensorFlow(sensorManager, 10, mapperD);

        this.gyroscope = new SensorFlow(sensorManager, 4, SensorReadingMapper2.INSTANCE);

        new SensorFlow(sensorManager, 16, SensorReadingMapper2.INSTANCE);

        this.magnetometer = new SensorFlow(sensorManager, 2, SensorReadingMapper2.INSTANCE);

        new SensorFlow(sensorManager, 14, SensorReadingMapper2.INSTANCE);

        new SensorFlow(sensorManager, 11, ReadingMapperI.INSTANCE);

        new SensorFlow(sensorManager, 6, new ConstantReadingMapper(21));

        // Starts at 0.0, the natural-orientation value, until the first orientation callback
        // arrives.
        this.rotationState = StateFlowKt.MutableStateFlow(0.0);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Maps the display rotation to the angle that undoes it: ROTATION_90 (1) gives 270,
        // ROTATION_270 (3) gives 90, and 0 and 180 stay as they are. Any other code returns
        // without an update.
        int rotation = this.windowManager.getDefaultDisplay().getRotation();
        Double v = 0.0;

        switch (rotation) {
            case 0: {
                break;
            }
            case 1: {
                v = 270.0;
                break;
            }
            case 2: {
                v = 180.0;
                break;
            }
            case 3: {
                v = 90.0;
                break;
            }
            default: {
                return;
            }
        }

        // StateFlow ignores a value equal to the current one, so collectors see only real changes.
        this.rotationState.setValue(v);
    }
}
