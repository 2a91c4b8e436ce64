/*
 * Holds one shared NamedEvent constant with code 6 and a fixed event name, leaving detail and
 * attributes null.
 */
package unnamed;

import java.util.Map;

public final class GpxRouteImport extends NamedEvent {
   public static final GpxRouteImport GPX_ROUTE_IMPORT = new GpxRouteImport(6, "komoot_gpx_route_import", null, null);

   public GpxRouteImport(int code, String name, String detail, Map attributes) {
      super(code, name, detail, attributes);
   }
}
