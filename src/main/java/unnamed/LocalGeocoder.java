/*
 * Holds, as a public field, the context the place search's geocoder works with.
 */
package unnamed;

import android.content.Context;

/**
 * Geocoder on the device, handed to the place search (AppComponent id 159).
 */
public final class LocalGeocoder {
    public final Context context;

    public LocalGeocoder(Context context) {
        this.context = context;
    }
}
