/*
 * Routing error that carries a GPX import error along with its cause, and has no message.
 */
package unnamed;

import co.brivarix.routing.api.BeelineRoutingError;

public final class RoutingFailure extends BeelineRoutingError {
   public final GpxImportError error;

   public RoutingFailure(GpxImportError error, Exception cause) {
      super((String)null, cause);
      this.error = error;
   }
}
