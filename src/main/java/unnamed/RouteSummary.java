/*
 * Mutable route result holding points, a distance, an optional altitude and metadata.
 */
package unnamed;

import java.util.ArrayList;

public final class RouteSummary {
    public ArrayList points;
    public double distance;
    public Double altitude;
    public Location2 metadata;
    public RouteSummary() {
    }
}
