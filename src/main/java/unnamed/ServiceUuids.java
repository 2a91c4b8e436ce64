/*
 * Holds one fixed UUID built from its most and least significant halves.
 */
package unnamed;

import java.util.UUID;

public abstract class ServiceUuids {

   public static final UUID SERVICE_UUID;

   static {
      SERVICE_UUID = new UUID(45088566677504L, -9223371485494954757L);
   }
}
