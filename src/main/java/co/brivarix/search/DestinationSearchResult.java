package co.brivarix.search;

import kotlinx.coroutines.flow.Flow;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.Coordinate2;
import unnamed.DistanceProvider;
import unnamed.ErrorText;
import unnamed.FlowOperator;
import unnamed.NumericValue;
import unnamed.Result;

/**
 * Search result wrapping a saved destination; title and detail come from the
 * destination's name or, failing that, from its {@code Result} fields.
 */
public final class DestinationSearchResult implements DistanceProvider {
    public static final int $stable = 8;
    
    private final unnamed.NumericValue destination;
    private final Flow detail;
    private Double distance;
    private final boolean isFavourite;
    private boolean isCurrentLocation;
    private final Flow title;
    private final boolean isRecentlySearched;

    public DestinationSearchResult(final unnamed.NumericValue destination, final boolean isRecentlySearched, final boolean isFavourite) {
        destination.getClass();
        this.destination = destination;
        this.isRecentlySearched = isRecentlySearched;
        this.isFavourite = isFavourite;

        Result result = destination.result;
        String name = destination.name;

        // A null name falls back to the result's title, but an empty name is kept and then treated
        // as missing below.
        if (name == null) {
            name = result != null ? result.getTitle() : null;
        }

        // With no usable name, the title comes from the result's name and the detail from its
        // address; either becomes a null-valued flow when the field or result is absent.
        if (name == null || name.length() == 0) {
            String addressName = result != null ? result.getName() : null;
            this.title = new FlowOperator(addressName != null ? new ErrorText(addressName) : null, 15);

            String coord = result != null ? result.getAddress() : null;
            this.detail = new FlowOperator(coord != null ? new ErrorText(coord) : null, 15);
        } else {
            // A named destination shows its subtitle as detail, or a null-valued flow when no
            // subtitle exists.
            this.title = new FlowOperator(new ErrorText(name), 15);

            String subtitle = result != null ? result.getSubtitle() : null;
            this.detail = new FlowOperator(subtitle != null ? new ErrorText(subtitle) : null, 15);
        }
    }

    @Override
    public Coordinate2 getCoordinate() {
        // The destination value serves directly as the coordinate.
        return this.destination;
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
        // Resolution returns the coordinate with the saved result, which may be null.
        return new Pair(getCoordinate(), this.destination.result);
    }
}
