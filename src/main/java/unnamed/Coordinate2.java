/*
 * Gives any latitude/longitude pair a four-decimal text form, a distance test in metres via Turf,
 * and exact equality; implementers supply only the two getters.
 */
package unnamed;

public interface Coordinate2 {
  default String getDecimalDescription() {
    // Rounds half-to-even at four places, so 52.123456 becomes rint(521234.56) = 521235, then
    // 52.1235.
    return (Math.rint(10000.0d * getLatitude())) / 10000.0d + ", " + (Math.rint(10000.0d * getLongitude()) / 10000.0d);
  }

  default boolean isCloseTo(Coordinate2 coordinate, double threshold) {
    return com.mapbox.turf.TurfMeasurement.distance(com.mapbox.geojson.Point.fromLngLat(getLongitude(), getLatitude()), com.mapbox.geojson.Point.fromLngLat(coordinate.getLongitude(), coordinate.getLatitude()), com.mapbox.turf.TurfConstants.UNIT_METERS) <= threshold;
  }

  default boolean isLocationEqualTo(Coordinate2 o) {
    return this.getLatitude() == o.getLatitude() && this.getLongitude() == o.getLongitude();
  }

  double getLatitude();

  double getLongitude();
}
