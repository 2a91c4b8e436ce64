/*
 * Turns a Polyline of waypoints into one string: its locations are passed to b_2.a, and the result
 * is wrapped between an "enc:" prefix and a trailing colon.
 */
package co.brivarix.routing.directions.googlemaps;

import e.c.d.a.b_2;

import o.e_2;

final class GoogleMapsDirectionsApi$PolylineConverterFactory$stringConverter$1<F, T> implements e_2<GoogleMapsDirections.Polyline, String> {
    public static final GoogleMapsDirectionsApi$PolylineConverterFactory$stringConverter$1 INSTANCE = new GoogleMapsDirectionsApi$PolylineConverterFactory$stringConverter$1();

    @Override
    public final String convert(GoogleMapsDirections.Polyline polyline) {
        String encoded = b_2.a(polyline.getLocations());
        return "enc:" + encoded + ":";
    }
}
