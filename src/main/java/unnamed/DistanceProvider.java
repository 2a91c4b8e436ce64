/*
 * Contract for a listed place: an id, current, recent and favourite flags, a coordinate, title and
 * detail flows, a boxed distance and a suspending resolve.
 */
package unnamed;

public interface DistanceProvider {
    String getId();
    boolean isCurrentLocation();
    boolean isRecentlySearched();
    boolean isFavourite();

    Coordinate2 getCoordinate();

    Flow2 getTitle();

    Flow2 getDetail();

    Double getDistance();

    Object resolve(Continuation3 continuation);
}
