/*
 * Represents a bare coordinate as a search result whose text comes from reverse geocoding. The
 * constructor wraps geocoder.lookupPlace in a cold flow. getTitle and getDetail each map that
 * flow, so every collection runs its own lookup, except the current-location title, which is a
 * fixed string resource. resolve returns the coordinate with no address.
 */
package co.brivarix.search;

import android.location.Address;
import co.brivarix.R;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ErrorText;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import unnamed.Coordinate2;
import unnamed.DistanceProvider;
import unnamed.Geocoder2;
import unnamed.IntResource;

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
        // The flow is cold and emits one value, so nothing is looked up until it is collected.
        this.address = FlowKt.asFlow((kotlin.jvm.functions.Function1<Continuation<? super Object>, Object>) c -> geocoder.lookupPlace(coordinate, c));
    }

    @Override
    public Coordinate2 getCoordinate() {
        return this.coordinate;
    }

    @Override 
    public Flow getDetail() {
        // Yields null when the lookup result is not an Address or has no first address line.
        return FlowKt.mapLatest(this.address, (a, c) -> a instanceof Address && ((Address) a).getAddressLine(0) != null ? new ErrorText(((Address) a).getAddressLine(0)) : null);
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
        // For the current location no lookup is made; otherwise a place without a feature name at
        // latitude 52.5 and longitude 13.4 gets the title "52.5, 13.4".
        if (isCurrentLocation()) {
            return FlowKt.flowOf(new IntResource(R.string.plan_route_current_location));
        }
        // The place's name, else the coordinate itself.
        return FlowKt.mapLatest(this.address, (a, c) -> new ErrorText(a instanceof Address && ((Address) a).getFeatureName() != null
            ? ((Address) a).getFeatureName() : coordinate.getLatitude() + ", " + coordinate.getLongitude()));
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
        // Returns at once without suspending, pairing the coordinate with null because no address
        // is looked up here.
        return new Pair(getCoordinate(), null);
    }
}
