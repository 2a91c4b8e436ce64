/*
 * Exposes DefaultRoute's shared instance as a constant to implementers.
 */
package unnamed;

public interface RouteDefaults {
   DefaultRoute DEFAULT_ROUTE = DefaultRoute.INSTANCE;
}
