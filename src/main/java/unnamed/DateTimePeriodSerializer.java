/*
 * Serializes a period value as its toString text and parses it back with PeriodCompanion.parse,
 * through one shared instance whose descriptor is a string-kind primitive. A round trip works only
 * if parse accepts whatever toString produces.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DateTimePeriodSerializer implements KSerializer {
   public static final DateTimePeriodSerializer INSTANCE;
   public static final KotlinUuidDescriptor descriptor;

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      KotlinUuidDescriptor sharedDescriptor = PeriodSerialization.descriptor;
      PeriodCompanion companion = PeriodValue.Companion;
      String text = decoder.decodeString();
      return PeriodCompanion.parse(text);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      PeriodValue period = (PeriodValue) value;
      KotlinUuidDescriptor sharedDescriptor = PeriodSerialization.descriptor;
      // The whole value is written as a single string, so any format encodes it as plain text
      // rather than as a structure.
      encoder.encodeString(period.toString());
   }

   static {
      DateTimePeriodSerializer instance = new DateTimePeriodSerializer();
      KotlinUuidDescriptor sharedDescriptor = PeriodSerialization.descriptor;
      INSTANCE = instance;
      // The serial name and the STRING kind tell formats to treat this type as a primitive string
      // value.
      descriptor = DescriptorFactory.primitive("kotlinx.datetime.DateTimePeriod", PrimitiveKinds.STRING);
   }
}
