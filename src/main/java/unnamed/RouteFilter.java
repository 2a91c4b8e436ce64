package unnamed;

/**
 * Filter applied to one route at a time.
 */
public interface RouteFilter {
  /** Returns true if the route should be accepted */
  boolean accept(RouteItem route);
}
