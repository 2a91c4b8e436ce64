/*
 * Wraps FontCallback.toSensorReading as a Kotlin function reference, so a SensorEvent can be
 * mapped to a reading through Function1; the static instance is meant to be shared.
 */
package unnamed;

import android.hardware.SensorEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SensorReadingMapper extends FunctionReferenceImpl implements Function1 {
    public static final SensorReadingMapper sensorReadingMapper = new SensorReadingMapper(
            1,
            FontCallback.class,
            "toSensorReading",
            "toSensorReading(Landroid/hardware/SensorEvent;)Lco/brivarix/location/orientation/VectorSensorReading;",
            1);

    public SensorReadingMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-SensorEvent argument fails the cast, and getClass() throws NullPointerException on
        // null before any conversion.
        SensorEvent sensorEvent = (SensorEvent) obj;
        sensorEvent.getClass();
        return FontCallback.toSensorReading(sensorEvent);
    }
}
