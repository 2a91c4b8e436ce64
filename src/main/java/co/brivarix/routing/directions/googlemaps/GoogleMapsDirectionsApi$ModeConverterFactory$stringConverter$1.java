/*
 * Turns a travel mode into the string sent for the mode argument by returning the mode's own
 * value, through a single shared converter instance.
 */
package co.brivarix.routing.directions.googlemaps;

import o.e_2;

final class GoogleMapsDirectionsApi$ModeConverterFactory$stringConverter$1<F, T> implements e_2<GoogleMapsDirections.Mode, String> {
    public static final GoogleMapsDirectionsApi$ModeConverterFactory$stringConverter$1 INSTANCE = new GoogleMapsDirectionsApi$ModeConverterFactory$stringConverter$1();

    @Override
    public final String convert(GoogleMapsDirections.Mode mode) {
        return mode.getValue();
    }
}
