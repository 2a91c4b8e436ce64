/*
 * Defines the single gpx_route_import event, with id 6, no label and no properties.
 */
package unnamed;

import java.util.Map;

public final class GpxRouteImport2 extends NamedEvent {
    public static final GpxRouteImport2 GPX_ROUTE_IMPORT = new GpxRouteImport2(6, "gpx_route_import", null, null);

    public GpxRouteImport2(int id, String key, String label, Map properties) {
        super(id, key, label, properties);
    }
}
