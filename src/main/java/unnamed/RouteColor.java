/*
 * The colours a route can take: BLUE or BLACK.
 */
package unnamed;

public enum RouteColor {
    BLUE,
    BLACK
}
