/*
 * Flow collector whose caseIndex picks how each emitted value is pushed into a RoutePlanner:
 * clearing a flag in the planner's route state, toggling route mode, copying activity type and
 * avoidances into preferences, refreshing the route, or caching the origin and waypoints. Every
 * branch finishes without suspending and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class RouteRequestCollector implements FlowCollector {
    public final int caseIndex;
    public final RoutePlanner viewModel;

    public RouteRequestCollector(final RoutePlanner viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation3) {
        final int caseIndex = this.caseIndex;
        final Unit unit = Unit.INSTANCE;
        final RoutePlanner viewModel = this.viewModel;
        switch (caseIndex) {
            default: {
                // Default branch, used for any caseIndex other than 0 to 3; a true value changes
                // nothing.
                final boolean booleanValue = (boolean)o;
                final RoutePlannerViewModel planner = viewModel.getPlanner();
                if (!booleanValue) {
                    final SearchCandidates s = planner.getRouteState();
                    // Rebuilds the route state with every field copied except the one after
                    // distance, which is forced to false.
                    planner.setRouteState(new SearchCandidates(s.activityType, s.origin, s.waypoints, s.restrictions, s.routeType, s.distance, false, s.clientId, s.sessionId));
                }
                return unit;
            }
            case 3: {
                // instanceof is false for null, so a null target turns route mode off.
                viewModel.getPreferences().isRouteModeEnabled.set(((SearchTarget)o) instanceof SearchSelector);
                return unit;
            }
            case 2: {
                final SearchCandidates searchCandidates = (SearchCandidates)o;
                final RoutePreferences preferences = viewModel.getPreferences();
                preferences.activityType.set(searchCandidates.activityType);
                final Set<RouteAvoidance> avoidances = searchCandidates.restrictions;
                preferences.getClass();
                // A null restriction set throws NullPointerException here, before any avoidance
                // flag is written but after activityType has been set.
                avoidances.getClass();
                final RoutePreferences routePreferences = preferences;
                // Each avoidance flag mirrors membership, so an empty set clears all five; a set
                // holding only AVOID_TOLLS sets routeAvoidTolls true and the other four false.
                routePreferences.routeAvoidHighways.set(avoidances.contains(RouteAvoidance.AVOID_HIGHWAYS));
                routePreferences.routeAvoidTolls.set(avoidances.contains(RouteAvoidance.AVOID_TOLLS));
                routePreferences.routeAvoidFerries.set(avoidances.contains(RouteAvoidance.AVOID_FERRIES));
                routePreferences.routeAvoidUnpaved.set(avoidances.contains(RouteAvoidance.AVOID_UNPAVED));
                routePreferences.routeAvoidStepsAndBarriers.set(avoidances.contains(RouteAvoidance.AVOID_STEPS_AND_BARRIERS));
                return unit;
            }
            case 1: {
                final LoadedRoute loadedRoute = (LoadedRoute) o;
                // The emitted route is not read; its arrival alone triggers the refresh.
                viewModel.getPlanner().refreshRoute();
                return unit;
            }
            case 0: {
                final LoadedRoute loadedRoute = (LoadedRoute) o;
                final RoutePlannerViewModel planner2 = viewModel.getPlanner();
                final Waypoint4 origin = planner2.getRouteState().origin;
                if (origin != null) {
                    final List<Waypoint4> routes = planner2.getRouteState().waypoints;
                    List list = null;
                    // Caching needs an origin and at least two waypoints; with zero or one,
                    // nothing is written and any earlier cached value stays.
                    if (routes.size() > 1) {
                        list = routes;
                    }
                    if (list != null) {
                        final RouteCache routeCache = viewModel.getRouteCache();
                        routeCache.getClass();
                        final Map<String, ?> map = WaypointParserKt.toMap(origin);
                        final Pair start = new Pair("start", map);
                        final Iterable iterable = list;
                        final ArrayList collection = new ArrayList();
                        final Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // Each waypoint becomes its own map, in order, so three waypoints give
                            // a three-element waypoints list.
                            collection.add(WaypointParserKt.toMap((Waypoint4)iterator.next()));
                        }
                        // Stores a map with a start entry (the origin) and a waypoints entry (the
                        // list of routes) as JSON, which PlanRouteViewModel.loadCachedRoute reads back.
                        routeCache.cachedRoute.set(JsonEncoder.encode(kotlin.collections.MapsKt.mapOf(start, new Pair("waypoints", collection))));
                    }
                }
                return unit;
            }
        }
    }
}
