/*
 * Adapts a saved destination into a search result. Title and detail are chosen once in the
 * constructor and exposed as single-value flows, while the coordinate and id are read from the
 * destination on each call. resolve pairs the coordinate with the destination's address, which may
 * be null.
 */
package co.brivarix.search;

import co.brivarix.coordinate.Coordinate;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.Address2;
import unnamed.Coordinate2;
import unnamed.Destination;
import unnamed.DistanceProvider;
import unnamed.ErrorText;

/**
 * Search result wrapping a saved destination; title and detail come from the
 * destination's name or, failing that, from its {@code Result} fields.
 */
public final class DestinationSearchResult implements DistanceProvider {
    public static final int $stable = 8;
    
    private final Destination destination;
    private final Flow detail;
    private Double distance;
    private final boolean isFavourite;
    private boolean isCurrentLocation;
    private final Flow title;
    private final boolean isRecentlySearched;

    public DestinationSearchResult(final Destination destination, final boolean isRecentlySearched, final boolean isFavourite) {
        destination.getClass();
        this.destination = destination;
        this.isRecentlySearched = isRecentlySearched;
        this.isFavourite = isFavourite;

        Address2 result = destination.address;
        String name = destination.name;

        // A missing destination name falls back to the address's name.
        if (name == null) {
            name = result != null ? result.name : null;
        }

        // An empty name selects the address name as title and the thoroughfare as detail; for
        // example name "" with address name "Harbour" gives title "Harbour" with the thoroughfare,
        // whereas a null name gives title "Harbour" with the locality.
        if (name == null || name.length() == 0) {
            String addressName = result != null ? result.name : null;
            // When neither the destination nor its address has a name, the title flow emits null.
            this.title = FlowKt.flowOf(addressName != null ? new ErrorText(addressName) : null);

            String coord = result != null ? result.thoroughfare : null;
            this.detail = FlowKt.flowOf(coord != null ? new ErrorText(coord) : null);
        } else {
            this.title = FlowKt.flowOf(new ErrorText(name));

            String subtitle = result != null ? result.locality : null;
            this.detail = FlowKt.flowOf(subtitle != null ? new ErrorText(subtitle) : null);
        }
    }

    @Override
    public Coordinate2 getCoordinate() {
        // A new Coordinate is built on each call from the destination's latitude and longitude.
        return new Coordinate(this.destination.latitude, this.destination.longitude);
    }

    @Override
    public Flow getDetail() {
        return this.detail;
    }

    @Override
    public Double getDistance() {
        return this.distance;
    }

    @Override
    public String getId() {
        return this.destination.id;
    }

    @Override
    public Flow getTitle() {
        return this.title;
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
        return new Pair(getCoordinate(), this.destination.address);
    }
}
