/*
 * Plans a route by turning app route parameters into one directions call, then turning the
 * response into a RouteCourse. route checks the waypoint count, converts the waypoints and avoid
 * options, and calls the api. It then bounds the wait and maps the response status either to a
 * course or to an a_2.b_2 error carrying a localized message. convert builds a RouteCourse whose
 * legs and steps follow those of the returned route, and the context supplies the text of each
 * error message.
 */
package co.brivarix.routing.directions.googlemaps;

import android.content.Context;

import co.brivarix.R;
import co.brivarix.model.ActivityType;
import co.brivarix.model.location.LatLon;
import co.brivarix.model.route.RouteCourse;
import co.brivarix.model.route.RouteLeg;
import co.brivarix.model.route.RouteStep;
import co.brivarix.p.g.a_2;
import co.brivarix.p.g.b_2;
import co.brivarix.p.g.c_2;
import co.brivarix.ui.map.GoogleMapExtensionsKt;

import com.google.android.gms.maps.model.LatLng;

import j.t.h_2;
import j.x.d.j_2;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import p.e_2;
import p.o.p_2;

public final class GoogleRouteAssistant implements b_2 {
    private final GoogleMapsDirectionsApi api;
    private Context context;

    public GoogleRouteAssistant(GoogleMapsDirectionsApi api, Context context) {
        j_2.b(api, "api");
        j_2.b(context, "context");
        this.api = api;
        this.context = context;
    }

    /**
     * Keeps the order of legs and of steps, so leg n of the result comes from leg n of the route.
     */
    private final RouteCourse convert(GoogleMapsDirections.Route route) {
        Iterable<GoogleMapsDirections.Leg> iterable = route.getLegs();

        Collection arrayList = new ArrayList(h_2.a(iterable, 10));
        for (GoogleMapsDirections.Leg leg : iterable) {

            Iterable<GoogleMapsDirections.Step> leg_steps = leg.getSteps();
            Collection steps = new ArrayList(h_2.a(leg_steps, 10));
            for (GoogleMapsDirections.Step step : leg_steps) {
                // Each step becomes one RouteStep, built from the location that h_2.f picks out of
                // the step's polyline and from the polyline's points.
                steps.add(new RouteStep(GoogleMapExtensionsKt.toLatLon(h_2.f(step.getPolyline().getLocations())), step.getPolyline().getPoints(), null, 4, null));
            }
            arrayList.add(new RouteLeg((List) steps));
        }

        return new RouteCourse((List) (arrayList));
    }

    /**
     * Only BICYCLE and MOTORCYCLE are mapped, with motorcycle sent as driving. Any other type
     * throws straight out of route, because this method runs before any request is built.
     */
    private final GoogleMapsDirections.Mode toGoogleMapsDirectionMode(ActivityType activityType) {
        switch (activityType) {
            case BICYCLE:
                return GoogleMapsDirections.Mode.BICYCLING;
            case MOTORCYCLE:
                return GoogleMapsDirections.Mode.DRIVING;
            default:
                throw new j.j_2();
        }
    }

    /**
     * Each of the three avoid options maps to one restriction. Any other value throws out of route
     * while the options are converted.
     */
    private final GoogleMapsDirections.Restriction toGoogleMapsRestriction(c_2 option) {
        switch (option) {
            case AVOID_HIGHWAYS:
                return GoogleMapsDirections.Restriction.HIGHWAYS;
            case AVOID_TOLLS:
                return GoogleMapsDirections.Restriction.TOLLS;
            case AVOID_FERRIES:
                return GoogleMapsDirections.Restriction.FERRIES;
            default:
                throw new j.j_2();
        }
    }

    @Override
    public e_2<RouteCourse> route(LatLon latLon, Float heading, List<LatLon> waypoints, ActivityType activityType, List<? extends c_2> routeOptions) {
        e_2<RouteCourse> error;
        j_2.b(latLon, "start");
        j_2.b(waypoints, "waypoints");
        j_2.b(activityType, "activityType");
        j_2.b(routeOptions, "routeOptions");
        String string;
        GoogleMapsDirections.Polyline polyline = null;
        // The count is checked before any conversion or request: for example, 24 waypoints return
        // at once an e_2.b result carrying the max-waypoints text, while 23 go on.
        if (waypoints.size() > 23) {
            string = this.context.getString(R.string.plan_route_routing_unavailable_max_waypoints);
            j_2.a((Object) string, "context.getString(R.stri…navailable_max_waypoints)");
            error = e_2.b(new a_2.a_3(string));
            j_2.a(error, "Observable.error(\n      …waypoints))\n            )");
            return error;
        }
        Iterable<LatLon> iterable = waypoints;
        Collection arrayList = new ArrayList(h_2.a(iterable, 10));
        for (LatLon latLon2 : iterable) {
            arrayList.add(GoogleMapExtensionsKt.toLatLng(latLon2));
        }
        Iterable<? extends c_2> iterable2 = routeOptions;
        Collection arrayList2 = new ArrayList(h_2.a(iterable2, 10));
        for (c_2 option : iterable2) {
            arrayList2.add(toGoogleMapsRestriction(option));
        }
        GoogleMapsDirectionsApi googleMapsDirectionsApi = this.api;
        LatLng latLng = GoogleMapExtensionsKt.toLatLng(latLon);
        // The last waypoint is the destination, the ones before it are passed as intermediate points
        LatLng latLng2 = (LatLng) h_2.f((List) arrayList);
        GoogleMapsDirections.Mode googleMapsDirectionMode = toGoogleMapsDirectionMode(activityType);
        // Only two or more waypoints produce a Polyline, built from h_2.a of the converted list
        // with 1; with a single waypoint the waypoints argument is null.
        if (waypoints.size() > 1) {
            polyline = new GoogleMapsDirections.Polyline(h_2.a((List) arrayList, 1));
        }
        // An empty routeOptions list sends null rather than an empty Restrictions.
        e_2 request = googleMapsDirectionsApi.directions(latLng, latLng2, googleMapsDirectionMode, polyline, !arrayList2.isEmpty() ? new GoogleMapsDirections.Restrictions((List) arrayList2) : null).b(p.u.a_2.d());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        string = this.context.getString(R.string.plan_route_routing_unavailable_timeout);
        j_2.a((Object) string, "context.getString(R.stri…ting_unavailable_timeout)");
        // The request is given 10 seconds, together with a replacement stream that carries the
        // timeout message.
        e_2 result = request.a(10, timeUnit, e_2.b(new a_2.b_2(string))).e(new p_2<GoogleMapsDirections, RouteCourse>() {
            @Override
            public RouteCourse call(GoogleMapsDirections directions) {
                // "OK" converts the route that h_2.d picks from the routes, and "ZERO_RESULTS"
                // throws the no-route text. Any other status throws the response's error_message,
                // or the no-route text when that message is null.
                String status = directions.getStatus();
                switch (status) {
                    case "OK":
                        return GoogleRouteAssistant.this.convert(h_2.d(directions.getRoutes()));
                    case "ZERO_RESULTS": {
                        String noRoute = GoogleRouteAssistant.this.context.getString(R.string.plan_route_routing_unavailable_no_route);
                        j_2.a((Object) noRoute, "context.getString(R.stri…ing_unavailable_no_route)");
                        throw new a_2.b_2(noRoute);
                    }
                    default:
                        break;
                }
                String errorMessage = directions.getError_message();
                if (errorMessage == null) {
                    errorMessage = GoogleRouteAssistant.this.context.getString(R.string.plan_route_routing_unavailable_no_route);
                    j_2.a((Object) errorMessage, "context.getString(R.stri…ing_unavailable_no_route)");
                }
                throw new a_2.b_2(errorMessage);
            }
        }).f(new p_2<Throwable, e_2<? extends RouteCourse>>() {
            @Override
            public e_2<? extends RouteCourse> call(Throwable throwable) {
                // An unreachable host is reported like a timeout
                if (throwable instanceof UnknownHostException) {
                    String timeout = GoogleRouteAssistant.this.context.getString(R.string.plan_route_routing_unavailable_timeout);
                    j_2.a((Object) timeout, "context.getString(R.stri…ting_unavailable_timeout)");
                    throwable = new a_2.b_2(timeout);
                }
                // Every other throwable, including the a_2.b_2 errors thrown while the response is
                // mapped, is passed on unchanged.
                return e_2.b(throwable);
            }
        });
        j_2.a(result, "api\n                .dir…(error)\n                }");
        return result;
    }
}
