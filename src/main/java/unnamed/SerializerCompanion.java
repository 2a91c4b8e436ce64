/*
 * Supplies the shared EventSerializer instance as the serializer for these events.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
   public final KSerializer serializer() {
      return EventSerializer.INSTANCE;
   }
}
