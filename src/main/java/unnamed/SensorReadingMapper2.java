/*
 * Adapts FontCallback.toSensorReading into a Kotlin Function1 through a single shared function
 * reference. invoke takes a SensorEvent and returns the reading that method produces.
 */
package unnamed;

import android.hardware.SensorEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SensorReadingMapper2 extends FunctionReferenceImpl implements Function1 {
  public static final SensorReadingMapper2 INSTANCE = new SensorReadingMapper2(1, FontCallback.class, "toSensorReading", "toSensorReading(Landroid/hardware/SensorEvent;)Lco/brivarix/location/orientation/VectorSensorReading;", 1);

  @Override
  public final Object invoke(Object object) {
    SensorEvent event = (SensorEvent) object;
    // Dereferences the event first, so a null argument throws NullPointerException before
    // toSensorReading runs.
    event.getClass();
    return FontCallback.toSensorReading(event);
  }

  public SensorReadingMapper2(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
