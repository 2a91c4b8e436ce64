/*
 * Builds a RoutePlannerViewModel over test doubles. RecordingApi records every routes request and
 * answers with no routes, while the geocoder and the location source return nothing. Waypoint
 * edits change getRouteState, and its origin, stops and destination are sent to routes either by
 * fetchRoutes or by the debounced scheduleRouteUpdate. The last test covers RouteDisplayCombiner,
 * which turns a plan and a search target into what is shown. Work starts inline on an unconfined
 * scope, and the timing tests rely on real sleeps.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The route plan the planner edits, the requests it sends and what it shows for a place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoutePlannerViewModelTest {

    /**
     * Only routes is expected to be called; every other request throws, so an unexpected call
     * fails the test.
     */
    private class RecordingApi : RoutingApi {
        val asked = mutableListOf<RouteParameters>()
        override suspend fun route(parameters: RouteParameters): RouteDraft = throw UnsupportedOperationException()
        override suspend fun routes(parameters: RouteParameters): List<RouteDraft> { asked += parameters; return emptyList() }
        override suspend fun generateRoute(parameters: RouteParameters): RouteDraft = throw UnsupportedOperationException()
        override suspend fun gpx(userId: String?, file: ByteArray, fileName: String, vehicle: SpeedProfile, source: String) = throw UnsupportedOperationException()
        override suspend fun areas() = throw UnsupportedOperationException()
        override suspend fun recordRouteChoice(routeChoice: RouteChoice) {}
    }

    private object NoGeocoder : Geocoder2 {
        override suspend fun lookupPlace(location: Coordinate2): Any? = null
        override suspend fun resolveAddress(address: String): Any? = null
    }

    private object NoLocation : StateSource {
        override fun lastLocation(): Location? = null
        override fun location(): Flow<Location> = emptyFlow()
    }

    /**
     * The Job lets stop cancel everything the planner launched, including a pending debounced
     * update.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val api = RecordingApi()
    private val prefs = RoutePreferences(RuntimeEnvironment.getApplication().getSharedPreferences("planner-test", Context.MODE_PRIVATE))
    /**
     * "user-1" and "session-1" come back as userId and experiment in each request, and
     * ActivityType.BICYCLE sets its vehicle.
     */
    private val planner = RoutePlannerViewModel(
        "user-1", "session-1", scope, prefs, api, NoGeocoder, NoLocation,
        Dispatchers.Unconfined, Dispatchers.Unconfined, ActivityType.BICYCLE, emptySet(), false,
    )

    private val a = Waypoint2(52.0, 13.0, null)
    private val b = Waypoint2(52.1, 13.1, null)
    private val c = Waypoint2(52.2, 13.2, null)

    @After
    fun stop() = scope.cancel()

    @Test
    fun waypointsAreInsertedMovedAndRemoved() {
        planner.updateLastWaypoint(a)
        // The returned index counts inserts after the origin: b takes 0 and c takes 1, and the
        // last inserted point becomes the destination.
        assertEquals(0, planner.insertWaypoint(b, Address2("B", null, null, null, null, null, null, null, null, null), null))
        assertEquals(1, planner.insertWaypoint(c, Address2("C", null, null, null, null, null, null, null, null, null), null))
        assertEquals(a, planner.getRouteState().origin)
        // isLocationEqualTo compares position only, so whatever the stored destination carries
        // beyond c's coordinates does not matter.
        assertTrue(planner.getRouteState().destination!!.isLocationEqualTo(c))

        // The waypoint at 1 becomes the start and the old start takes index 0.
        planner.moveWaypoint(1, 0)
        assertTrue(planner.getRouteState().origin!!.isLocationEqualTo(c))
        assertEquals(listOf(a, b).map { it.latitude }, planner.getRouteState().waypoints.map { it.latitude })

        // Removing index 1 from [a, b] leaves only a.
        planner.removeWaypoint(1)
        assertEquals(listOf(a.latitude), planner.getRouteState().waypoints.map { it.latitude })
    }

    @Test
    fun routesAreAskedFromStartThroughStopsToTheLastWaypoint() = runBlocking {
        planner.updateLastWaypoint(a)
        planner.insertWaypoint(b, Address2("B", null, null, null, null, null, null, null, null, null), null)
        planner.insertWaypoint(c, Address2("C", null, null, null, null, null, null, null, null, null), null)

        // RecordingApi answers with nothing, so fetchRoutes returns an empty list while the
        // request is kept for inspection.
        assertEquals(emptyList<LoadedRoute>(), planner.fetchRoutes(planner.getRouteState()))

        val asked = api.asked.single()
        assertEquals(SpeedProfile.BICYCLE, asked.vehicle)
        assertEquals(52.0, asked.start.latitude, 0.0)
        // Only b is an intermediate stop; a is the start and c, the last waypoint, is the end.
        assertEquals(listOf(52.1), asked.waypoints.map { it.latitude })
        assertEquals(52.2, asked.end.latitude, 0.0)
        assertEquals("user-1", asked.userId)
        assertEquals("session-1", asked.experiment)
    }

    @Test
    fun anImmediateUpdateFetchesAtOnceAndLaterEditsAfterTheDebounce() {
        planner.updateLastWaypoint(a)
        planner.insertWaypoint(b, Address2("B", null, null, null, null, null, null, null, null, null), null)
        // true asks for an immediate fetch, so one request is in within 300 ms.
        planner.scheduleRouteUpdate(true)
        Thread.sleep(300)
        assertEquals(1, api.asked.size)

        planner.insertWaypoint(c, Address2("C", null, null, null, null, null, null, null, null, null), null)
        // The insert schedules a debounced update: it has not fired 300 ms later but has after 1.5
        // s in total, so the debounce falls between those two times.
        Thread.sleep(300)
        assertEquals(1, api.asked.size)
        Thread.sleep(1200)
        assertEquals(2, api.asked.size)
        assertEquals(52.2, api.asked.last().end.latitude, 0.0)
    }

    @Test
    fun aPlaceOpenedAfterATrackIsRouted() {
        // A track can't be edited; the place opened after it can, and is routed once the edits settle.
        val track = RouteDraft(RouteCourse(emptyList()), a, emptyList(), null, b, SpeedProfile.BICYCLE, emptySet<Any>(), RouteSourceInfo(),
            null, null, null, null, null, RouteSource.OneWay, null, RouteDisplayMode.TRACK, false)
        // A route shown in TRACK mode cannot be edited, so loading it alone sends no request.
        planner.handleRouteEvent(RouteSelectionEvent(LoadedRoute(track), false, false))
        planner.handleRouteEvent(RouteSelectionEvent(SearchResultWrapper(RouteWaypoints(ActivityType.BICYCLE, a, listOf(c), RouteSourceInfo())), false, false))
        // After 1.5 s, past the debounce, exactly one request has gone out, and it ends at c from
        // the opened place.
        Thread.sleep(1500)
        assertEquals(52.2, api.asked.single().end.latitude, 0.0)
    }

    @Test
    fun thePlaceTargetShowsThePlanAsPointsToRoute() {
        val combiner = RouteDisplayCombiner(planner, 1)
        val plan = SearchCandidates(ActivityType.BICYCLE, origin = a, waypoints = listOf(b))
        // With SearchTargetPlace and a plan holding at least one waypoint, the plan is wrapped as
        // points to route and tagged with the source "route-planner".
        val shown = combiner(emptyList(), SearchTargetPlace, null, plan) as SearchResultWrapper
        assertEquals(a, shown.waypoints.start)
        assertEquals(listOf<Waypoint4>(b), shown.waypoints.waypoints)
        assertEquals("route-planner", shown.waypoints.sourceInfo.source)

        // Without a waypoint there is nothing to show; with no routes, no selector picks one.
        assertNull(combiner(emptyList(), SearchTargetPlace, null, plan.copy(waypoints = emptyList())))
        assertNull(combiner(emptyList(), SearchSelectorDefault, RoutingProfile.BALANCED, plan))
        assertNull(combiner(emptyList(), Index2(3), null, plan))
    }
}
