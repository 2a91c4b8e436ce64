/*
 * Abstract style node whose subclasses build a MapViewModel2 through createRoute.
 */
package unnamed;

public abstract class RouteProvider extends StyleNode {

    public abstract MapViewModel2 createRoute();

}
