/*
 * Turns a Restrictions value into the string sent for the avoid argument by returning its
 * getRestrictions text unchanged, through a single shared converter instance.
 */
package co.brivarix.routing.directions.googlemaps;

import o.e_2;

final class GoogleMapsDirectionsApi$RestrictionsConverterFactory$stringConverter$1<F, T> implements e_2<GoogleMapsDirections.Restrictions, String> {
    public static final GoogleMapsDirectionsApi$RestrictionsConverterFactory$stringConverter$1 INSTANCE = new GoogleMapsDirectionsApi$RestrictionsConverterFactory$stringConverter$1();

    @Override
    public final String convert(GoogleMapsDirections.Restrictions restrictions) {
        return restrictions.getRestrictions();
    }
}
