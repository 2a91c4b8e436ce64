/*
 * Contract for a route piece that exposes its type and its distance.
 */
package unnamed;

public interface RouteSegment {
   Object getType();

   double getDistance();
}
