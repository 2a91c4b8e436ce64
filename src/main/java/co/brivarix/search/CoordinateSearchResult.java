package co.brivarix.search;

import kotlinx.coroutines.flow.Flow;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.Coordinate2;
import unnamed.DistanceProvider;
import unnamed.FlowOperator;
import unnamed.Geocoder2;
import unnamed.IntResource;
import unnamed.MapFlow;
import unnamed.RequestDispatcher;
import unnamed.SwitchingFlow;

/**
 * Search result for a plain coordinate; title and detail are derived from an
 * address flow built with the given {@link Geocoder2}, or a fixed label for the
 * current location.
 */
public final class CoordinateSearchResult implements DistanceProvider {

    public static final int $stable = 0;
    private final Coordinate2 coordinate;
    private Double distance;
    private final String id;
    private final boolean isCurrentLocation;
    private boolean isFavourite;
    private boolean isRecentlySearched;
    private final Flow address;

    public CoordinateSearchResult(final String id, final Coordinate2 coordinate, final boolean isCurrentLocation, final Geocoder2 geocoder) {
        id.getClass();
        coordinate.getClass();
        geocoder.getClass();
        this.coordinate = coordinate;
        this.isCurrentLocation = isCurrentLocation;
        this.id = id;
        // One shared address flow per result; both title and detail are derived from it.
        this.address = new FlowOperator(new RequestDispatcher(11, null, geocoder, this), 17);
    }

    @Override
    public Coordinate2 getCoordinate() {
        return this.coordinate;
    }

    @Override 
    public Flow getDetail() {
        // Built anew on each call, so callers get a separate flow object every time over the same
        // address source.
        return new MapFlow(this.address, 11);
    }

    @Override 
    public Double getDistance() {
        return this.distance;
    }

    @Override 
    public String getId() {
        return this.id;
    }

    @Override 
    public Flow getTitle() {
        // The current location uses a fixed string resource instead of the geocoded address.
        if (isCurrentLocation()) {
            return new FlowOperator(new IntResource(2132017361), 15);
        }
        return new SwitchingFlow(13, this.address, this);
    }

    @Override 
    public boolean isCurrentLocation() {
        return this.isCurrentLocation;
    }

    @Override 
    public boolean isFavourite() {
        return this.isFavourite;
    }

    @Override 
    public boolean isRecentlySearched() {
        return this.isRecentlySearched;
    }

    @Override 
    public Object resolve(final Continuation continuation) {
        // Resolution returns the stored coordinate at once with no extra payload and never
        // suspends.
        return new Pair(getCoordinate(), null);
    }
}
