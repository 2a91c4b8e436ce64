/*
 * Declares the directions request and the pieces needed to send it. The directions method names
 * the path "directions/json" and labels each of its five arguments, such as "origin" and "avoid".
 * The four converter factories each return their shared string converter only for their own
 * argument type and null for any other type. ApiKeyInterceptor reads a key from the app resources
 * when it is built and attaches it to each request that passes through it before proceeding.
 */
package co.brivarix.routing.directions.googlemaps;

import android.content.Context;

import co.brivarix.R;

import com.google.android.gms.maps.model.LatLng;

import j.x.d.j_2;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import l.a0;
import l.c0;
import l.t;
import l.u;

import o.n_2;
import o.s.f_2;
import o.s.s;

import p.e_2;

public interface GoogleMapsDirectionsApi {

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }

    /**
     * Interface fields are implicitly static and final, so this runs begin$ once, when the
     * interface is initialized.
     */
    boolean begin$ = begin$();

    /**
     * Touches the companion so that it is initialized together with this interface.
     */
    static boolean begin$() {
        Companion companion = Companion.$$INSTANCE;
        return true;
    }

    /**
     * waypoints and restrictions can be null: GoogleRouteAssistant passes null when there is only
     * one waypoint or no avoid option.
     */
    @f_2("directions/json")
    e_2<GoogleMapsDirections> directions(@s("origin") LatLng origin,
                                         @s("destination") LatLng destination,
                                         @s("mode") GoogleMapsDirections.Mode mode,
                                         @s("waypoints") GoogleMapsDirections.Polyline waypoints,
                                         @s("avoid") GoogleMapsDirections.Restrictions restrictions);

    /**
     * Like the three factories below, this one returns its converter only when the requested type
     * is exactly its own class, and null for any other type.
     */
    final class PolylineConverterFactory extends o.e_2.a_2 {
        @Override
        public o.e_2<GoogleMapsDirections.Polyline, String> stringConverter(Type type, Annotation[] annotations, n_2 retrofit) {
            return j_2.a(GoogleMapsDirections.Polyline.class, type) 
                    ? GoogleMapsDirectionsApi$PolylineConverterFactory$stringConverter$1.INSTANCE
                    : null;
        }
    }

    final class LatLngConverterFactory extends o.e_2.a_2 {

        @Override
        public o.e_2<LatLng, String> stringConverter(Type type, Annotation[] annotations, n_2 retrofit) {
            return j_2.a(LatLng.class, type)
                    ? GoogleMapsDirectionsApi$LatLngConverterFactory$stringConverter$1.INSTANCE
                    : null;
        }
    }

    final class RestrictionsConverterFactory extends o.e_2.a_2 {

        @Override
        public o.e_2<GoogleMapsDirections.Restrictions, String> stringConverter(Type type, Annotation[] annotations, n_2 retrofit) {
            return j_2.a(GoogleMapsDirections.Restrictions.class, type)
                    ? GoogleMapsDirectionsApi$RestrictionsConverterFactory$stringConverter$1.INSTANCE
                    : null;
        }
    }

    final class ModeConverterFactory extends o.e_2.a_2 {

        @Override
        public o.e_2<GoogleMapsDirections.Mode, String> stringConverter(Type type, Annotation[] annotations, n_2 retrofit) {
            return j_2.a(GoogleMapsDirections.Mode.class, type)
                    ? GoogleMapsDirectionsApi$ModeConverterFactory$stringConverter$1.INSTANCE
                    : null;
        }
    }

    final class ApiKeyInterceptor implements u {

        private final String apiKey;

        public ApiKeyInterceptor(Context context) {
            j_2.b(context, "context");
            // The key is read only once, here, so every request from this interceptor carries the
            // same value.
            String string = context.getString(R.string.google_directions_key);
            j_2.a((Object) string, "context.getString(R.string.google_directions_key)");
            this.apiKey = (string);
        }

        @Override
        public c0 intercept(u.a_2 chain) throws IOException {
            j_2.b(chain, "chain");
            // Builds a new URL from the current request with the stored key attached under the
            // name "key", then a new request that uses that URL, and proceeds with it.
            t url = chain.h().g().i().b("key", apiKey).a();
            a0 request = chain.h().f().a(url).a();
            c0 response = chain.a(request);
            j_2.a((Object) response, "chain.proceed(it)");
            return response;
        }
    }
}
