/*
 * Turns a LatLng into one comma-separated string by formatting its c and d values with eight
 * decimals each, through a single shared converter instance.
 */
package co.brivarix.routing.directions.googlemaps;

import com.google.android.gms.maps.model.LatLng;

import j.x.d.j_2;

import java.util.Arrays;
import java.util.Locale;

import o.e_2;

final class GoogleMapsDirectionsApi$LatLngConverterFactory$stringConverter$1<F, T> implements e_2<LatLng, String> {
    public static final GoogleMapsDirectionsApi$LatLngConverterFactory$stringConverter$1 INSTANCE = new GoogleMapsDirectionsApi$LatLngConverterFactory$stringConverter$1();

    @Override
    public final String convert(LatLng latLng) {
        Locale locale = Locale.ENGLISH;
        j_2.a(locale, "Locale.ENGLISH");
        Object[] copyOf = Arrays.copyOf(new Object[]{Double.valueOf(latLng.c), Double.valueOf(latLng.d)}, 2);
        // Locale.ENGLISH keeps the decimal separator a dot on every device, so the comma stays the
        // only separator; for example, c = 1.5 and d = 2 give "1.50000000,2.00000000".
        String format = String.format(locale, "%.8f,%.8f", Arrays.copyOf(copyOf, copyOf.length));
        j_2.a((Object) format, "java.lang.String.format(locale, this, *args)");
        return format;
    }
}
