/*
 * Read-only: implementers expose the two values and no way to change them.
 */
package unnamed;

/** A point given by latitude and longitude in degrees. */
public interface GeoPosition {
    double getLatitude();

    double getLongitude();
}
