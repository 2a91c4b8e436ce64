/*
 * Function object that converts a SensorEvent through SensorReadingConverter.toSensorReading. The
 * single INSTANCE carries the reference metadata (arity 1, owner class, name and signature).
 */
package unnamed;

import android.hardware.SensorEvent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToSensorReadingFunction extends FunctionReferenceImpl implements Function1 {

   public static final ToSensorReadingFunction INSTANCE = new ToSensorReadingFunction(1, SensorReadingConverter.class, "toSensorReading", "toSensorReading(Landroid/hardware/SensorEvent;)Lco/brivarix/location/orientation/VectorSensorReading;", 1);

   @Override
   public final Object invoke(Object arg) {
      SensorEvent event = (SensorEvent)arg;
      // A null event fails here with NullPointerException, before conversion.
      event.getClass();
      return SensorReadingConverter.toSensorReading(event);
   }

   public ToSensorReadingFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
