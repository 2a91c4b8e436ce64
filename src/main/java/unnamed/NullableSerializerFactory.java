/*
 * Wraps a serializer in a NullableSerializer, throwing NullPointerException if the serializer is
 * null.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NullableSerializerFactory {
   public final <T> KSerializer serializer(KSerializer serializer) {
      serializer.getClass();
      return new NullableSerializer(serializer);
   }
}
