/*
 * Bridges Geocoder's callback listener to a ResultContinuation. onGeocode resumes it with a value
 * built from the first address, and onError resumes it with null. The kind chosen at construction
 * sets the shape of that value.
 */
package unnamed;

import android.location.Address;
import android.location.Geocoder;

import co.brivarix.coordinate.Coordinate;

import java.util.List;

/**
 * Resumes the continuation with the first geocoded address, or null when the list is empty or the
 * geocoder reports an error.
 */
public final class GeocodeContinuation implements Geocoder.GeocodeListener {

    public final int kind;
    public final ResultContinuation continuation;

    public GeocodeContinuation(ResultContinuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List addresses) {
        // A null list fails here with NullPointerException before the continuation is resumed.
        addresses.getClass();
        // kind 0 converts the first address with AddressMapper.toLocation; any other kind builds a
        // Coordinate from the address's latitude and longitude.
        switch (kind) {
            case 0: {
                Address address = (Address) CollectionUtils.firstOrNull(addresses);
                this.continuation.resumeWith(address != null ? AddressMapper.toLocation(address) : null);
                return;
            }
            default: {
                Address address = (Address) CollectionUtils.firstOrNull(addresses);
                this.continuation.resumeWith(address != null ? new Coordinate(address.getLatitude(), address.getLongitude()) : null);
                return;
            }
        }
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onError(String errorMessage) {
        // The message is not passed on; the continuation receives only null.
        this.continuation.resumeWith(null);
    }
}
