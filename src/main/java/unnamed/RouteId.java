/*
 * Value type wrapping a route id string; equality, hashing and text form all depend on that string
 * alone.
 */
package unnamed;

/**
 * Subclass of {@link RouteBase}.
 */
public final class RouteId extends RouteBase {

    public final String id;

    public RouteId(String id) {

        this.id = id;
    }

    @Override
    public boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteId)) {
            return false;
        }
        RouteId routeId = (RouteId) other;
        // Equal only to another RouteId whose id is equal.
        if (!EqualityUtil.areEqual(this.id, routeId.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {

        return id.hashCode();
    }

    @Override
    public String toString() {

        // An id of abc renders as RouteId(id=abc).
        return "RouteId(id=" + this.id + ")";
    }
}
