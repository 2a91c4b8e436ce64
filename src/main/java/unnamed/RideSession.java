/*
 * Drives one ride from construction to finish. The ride record lives in rideState, the route
 * context in activeRideState and the finished record in completedRideState, and background work
 * runs in rideJob on the IO dispatcher. The constructor wires a RouteMonitor to ride updates and
 * heart-rate statistics. editRoute, updateRoute and sendLocationFeedback log events and write to
 * the database during the ride. finishRide runs once: it stops tracking and cancels the scopes,
 * builds the final record with its distance, elevation profile and encoded route, saves it, tracks
 * a completion event and publishes it.
 */
package unnamed;

import android.util.Base64;

import co.brivarix.coordinate.Coordinate;
import co.brivarix.location.GeoDistance;
import co.brivarix.model.location.LocationAccuracy;
import co.brivarix.polyline.Polyline_CoordinateKt;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.datetime.Clock;

public final class RideSession {

    /**
     * The id passed at construction; the methods below take the ride id from currentRide()
     * instead.
     */
    public final String rideId;
    public final RideComponent rideRepository;
    public final RideTracker rideTracker;
    public final Clock routeStore;
    public final StateSource locationProvider;
    public final SubscriptionRepo scope;
    public final CallFactory routeRepository;
    public final MessageChannel eventLogger;
    public final RouteAnalyticsTracker feedbackSender;
    public final RideNotifier timeProvider;
    public final Repository feedbackStore;
    public final MetricsHolder analyticsTracker;
    public final RideAnalytics rideAnalytics;
    public final AtomicBoolean startedFlag;
    /**
     * Set by the first finishRide call only; any later call finds it true and returns null without
     * doing anything else.
     */
    public final AtomicBoolean finishedFlag;
    public final AtomicBoolean pausedFlag;
    /**
     * Scope on the IO dispatcher that the heart-rate statistics are given; finishRide cancels it.
     */
    public final CoroutineScope rideJob;
    /**
     * Holds the current ResultValue, which currentRide reads; finishRide and updateRoute replace
     * it with updated copies.
     */
    public final MutableStateFlow rideState;
    /**
     * The ride's route context, null on a free ride; its initial value decides whether a
     * RouteController is built.
     */
    public final MutableStateFlow<RideContext> activeRideState;
    /**
     * Stays null until finishRide publishes the finished record as its last step.
     */
    public final MutableStateFlow completedRideState;
    /**
     * Heart-rate statistics; without a monitor this is a fixed flow holding one empty
     * HeartRateStatistics.
     */
    public final kotlinx.coroutines.flow.StateFlow<HeartRateStatistics> rideStateFlow;
    public final RouteMonitor routeMonitor;
    /**
     * finishRide cancels this job when it is non-null.
     */
    public Job routeJob;
    /**
     * Built from the initial route context, or null; finishRide reads its audio settings and
     * cancels its scopes.
     */
    public RouteController routeController;
    public int retryCount;

    public RideSession(LaunchRequest stateHolder, String rideId, RideContext rideContext, RideComponent rideRepository, RideTracker rideTracker, Clock routeStore, StateSource locationProvider, SubscriptionRepo scope, RideComponent metricsHolder, CallFactory routeRepository, MessageChannel eventLogger, RouteAnalyticsTracker feedbackSender, RideNotifier timeProvider, Repository feedbackStore, MetricsHolder analyticsTracker, RideAnalytics rideAnalytics, HeartRateMonitor heartRateMonitor) {
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Each getClass call is a null check, so a null argument throws NullPointerException
        // before any field is assigned.
        stateHolder.getClass();
        rideRepository.getClass();
        routeStore.getClass();
        locationProvider.getClass();
        metricsHolder.getClass();
        routeRepository.getClass();
        eventLogger.getClass();
        feedbackSender.getClass();
        timeProvider.getClass();
        feedbackStore.getClass();
        ioDispatcher.getClass();
        this.rideId = rideId;
        this.rideRepository = rideRepository;
        this.rideTracker = rideTracker;
        this.routeStore = routeStore;
        this.locationProvider = locationProvider;
        this.scope = scope;
        this.routeRepository = routeRepository;
        this.eventLogger = eventLogger;
        this.feedbackSender = feedbackSender;
        this.timeProvider = timeProvider;
        this.feedbackStore = feedbackStore;
        this.analyticsTracker = analyticsTracker;
        this.rideAnalytics = rideAnalytics;
        this.startedFlag = new AtomicBoolean(false);
        this.finishedFlag = new AtomicBoolean(false);
        this.pausedFlag = new AtomicBoolean(false);
        this.rideJob = CoroutineScopeKt.CoroutineScope(ioDispatcher);
        this.activeRideState = StateFlowKt.MutableStateFlow(rideContext);
        // Only a ride that starts with a route context gets a controller.
        this.routeController = rideContext != null ? rideRepository.createRouteController(rideContext) : null;
        // The ride record starts as the one carried by stateHolder.
        this.rideState = StateFlowKt.MutableStateFlow(stateHolder.ride);
        this.completedRideState = StateFlowKt.MutableStateFlow(null);
        kotlinx.coroutines.flow.StateFlow<HeartRateStatistics> rideStateFlow;
        if (heartRateMonitor != null) {
            MutableStateFlow trackingState = (MutableStateFlow) rideTracker.trackingState;
            kotlinx.coroutines.flow.MutableSharedFlow events = heartRateMonitor.getEvents();
            kotlinx.coroutines.flow.StateFlow offersFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(heartRateMonitor.getStatus());
            // The readings taken once the ride has its first fix, summed into the statistics; shown
            // while the monitor is connected (HeartRateStatistics.of).
            rideStateFlow = HeartRateStatistics.of(trackingState, kotlinx.coroutines.flow.FlowKt.asSharedFlow(events), offersFlow, this.rideJob);
        } else {
            rideStateFlow = StateFlowKt.MutableStateFlow(new HeartRateStatistics());
        }
        this.rideStateFlow = rideStateFlow;
        // These lines must stay after rideStateFlow and activeRideState are assigned, because
        // RouteMonitor receives both the statistics flow and the current context.
        RideContext context = currentRideContext();
        kotlinx.coroutines.flow.Flow rideUpdates = rideUpdates();
        RideLabelSupplier rideLabelSupplier = new RideLabelSupplier(this, 1);
        // timeSourceFactory is invoked once per session, and its result is cast to UploadScheduler
        // for the monitor.
        this.routeMonitor = new RouteMonitor(context, rideTracker, metricsHolder.voiceCoachingNotifier, (UploadScheduler) metricsHolder.timeSourceFactory.invoke(), rideUpdates, this.rideStateFlow, rideLabelSupplier);
    }

    /**
     * Writes the ride and up to three routes as JSON, plus their ids, into the analytics tracker's
     * slots. route is the context's current route, originalRoute is the one kept on the context,
     * and currentRoute is the routeState value. On a free ride every route slot is set to null.
     */
    public final void syncAnalyticsState() {
        String rideId = currentRide().id;
        ResultValue ride = currentRide();
        RideContext context = currentRideContext();
        Route2 route = context != null ? context.getRoute() : null;
        RideContext context1 = currentRideContext();
        Route2 originalRoute = context1 != null ? context1.originalRoute : null;
        RideContext context2 = currentRideContext();
        Route2 currentRoute = context2 != null ? context2.routeState.getValue() : null;
        MetricsHolder tracker = this.analyticsTracker;
        tracker.getClass();
        // A null ride id or ride throws here, before any slot is written.
        rideId.getClass();
        ride.getClass();
        tracker.rideId.set(rideId);
        PreferenceValue rideSlot = tracker.ride;
        rideSlot.set(JsonEncoder.encode(ride.toMap()));
        tracker.route.set(route != null ? JsonEncoder.encode(RouteSerializer.toMap(route)) : null);
        tracker.originalRoute.set(originalRoute != null ? JsonEncoder.encode(RouteSerializer.toMap(originalRoute)) : null);
        tracker.currentRoute.set(currentRoute != null ? JsonEncoder.encode(RouteSerializer.toMap(currentRoute)) : null);
        tracker.routeId.set(route != null ? route.id : null);
        tracker.originalRouteId.set(originalRoute != null ? originalRoute.id : null);
        tracker.currentRouteId.set(currentRoute != null ? currentRoute.id : null);
    }

    /**
     * Ends the ride once and returns the finished record, or null if the ride was already
     * finished. It stops tracking, cancels the ride's scopes, derives the summary from the speed
     * tracker, stores and publishes the record and tracks a completion event.
     */
    public final ResultValue finishRide(boolean fromDevice) {
        // compareAndSet keeps this true even when two callers race: only the caller that flips the
        // flag from false to true goes on.
        if (!this.finishedFlag.compareAndSet(false, true)) {
            Logger2 logger = AppLog.logger;
            AppLog.logger.log("RideContext: finish attempted but ride already finished");
            return null;
        }
        RideContext currentRideContext = currentRideContext();
        if (currentRideContext != null) {
            currentRideContext.stop();
        }
        RideTracker rideTracker = this.rideTracker;
        // The end time is stamped into the speed tracker before finishTracking. This lastTime
        // becomes the record's end time and the end of elapsed.
        long now = Clock.System.INSTANCE.now().toEpochMilliseconds();
        SpeedTracker stats = rideTracker.speedTracker;
        stats.lastTime = now;
        rideTracker.finishTracking();
        CoroutineScope settingsStore = rideTracker.jobHandle;
        CoroutineScopeKt.cancel(settingsStore, null);
        if (this.routeJob != null) {
            Job jobHandle = this.routeJob;
            jobHandle.cancel(null);
        }
        // Cancelling rideJob also stops the heart-rate statistics that were given this scope.
        CoroutineScopeKt.cancel(this.rideJob, null);
        int i1 = ResultValue.DEFAULT_FLAGS;
        ResultValue current = currentRide();
        SpeedTracker finalStats = this.rideTracker.speedTracker;
        RouteController routeController = this.routeController;
        // Audio is reported as off when there is no route controller.
        boolean audioEnabled = routeController != null ? routeController.owner.enabled : false;
        InstructionLanguage reference;
        if (routeController != null) {
            reference = routeController.owner.speech.getLanguage();
        } else {
            reference = null;
        }
        current.getClass();
        finalStats.getClass();
        RideStatus status = RideStatus.FINISHED;
        long endTime = finalStats.lastTime;
        LocationSample lastPoint = finalStats.lastPoint;
        LocationSample firstPoint = finalStats.firstPoint;
        LocationBounds summary = finalStats.stats;
        // Clamped at zero if lastTime is before startTime; for example, start 1000 and last 61000
        // give 60000.
        long elapsed = Math.max(0L, finalStats.lastTime - finalStats.startTime);
        long movingTime = finalStats.movingTimeMs;
        double averageSpeed = finalStats.averageSpeed();
        double maxSpeed = finalStats.maxSpeed;
        double totalDistance = finalStats.totalDistance;
        ElevationTracker elevation = finalStats.elevationTracker;
        double ascent = elevation.ascent;
        double descent = elevation.descent;
        Double maxAltitude = elevation.maxElevation;
        // A copy of the tracker's points, so the profile is built from a fixed list.
        List points = CollectionsKt.toList(finalStats.points);
        // cumulative distance at each point
        ArrayList distances = new ArrayList<>();
        // windowSum belongs to the smoothing below; it is declared here and starts at zero.
        double windowSum = 0.0;
        double cumulative = 0.0;
        LocationSample previous = null;
        // Each point adds its distance from the one before. For three points 100 apart in a line
        // the list is 0, 100, 200: one entry per point, starting at 0.
        for (LocationSample point : (List<LocationSample>) points) {
            if (previous != null) {
                cumulative = GeoDistance.INSTANCE.distanceBetween(previous.toCoordinate(), point.toCoordinate()) + cumulative;
            }
            distances.add(Double.valueOf(cumulative));
            previous = point;
        }
        ArrayList altitudes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        Iterator iterator = points.iterator();
        while (iterator.hasNext()) {
            Double altitude = ((LocationSample) iterator.next()).gpsAltitude;
            // A point with no GPS altitude counts as 0.0 in the averages.
            altitudes.add(Double.valueOf(altitude != null ? altitude.doubleValue() : 0.0));
        }
        // altitudes smoothed by a moving average over 15 samples
        Iterable smoothed;
        if (altitudes.isEmpty()) {
            smoothed = CollectionsKt.emptyList();
        } else {
            ArrayList averages = new ArrayList<>();
            int size = altitudes.size();
            // Seeds the window with offsets -7 to 7 around index 0. Near the ends ListMath.valueAt
            // is asked for indexes outside the list, and whatever it returns enters the sum.
            for (int offset = -7; offset < 8; offset++) {
                windowSum = ListMath.valueAt(altitudes, size, offset) + windowSum;
            }
            for (int index = 0; index < size; index++) {
                // Every average divides by 15, including those at the ends.
                averages.add(Double.valueOf(windowSum / 15.0));
                // Slides the window one step by dropping index - 7 and adding index + 8. After
                // index 0 (offsets -7..7), the sum covers -6..8 for index 1.
                double trimmed = windowSum - ListMath.valueAt(altitudes, size, index - 7);
                windowSum = ListMath.valueAt(altitudes, size, index + 8) + trimmed;
            }
            smoothed = averages;
        }
        // Pairs each cumulative distance with its smoothed altitude; both lists have one entry per
        // point.
        List profile = CollectionsKt.zip(distances, smoothed);
        if (profile.size() > 2) {
            // keep the ends and every point whose altitude moved more than 3 from the last kept one
            ArrayList reduced = ListMath.listOf(CollectionsKt.first(profile));
            Pair firstEntry = (Pair) CollectionsKt.first(profile);
            firstEntry.getClass();
            double lastAltitude = ((Number) firstEntry.getSecond()).doubleValue();
            // Interior entries are compared with the last kept altitude, not with their neighbour.
            // After 100, an entry at 102 is dropped, and one at 104 is kept and becomes the new
            // reference.
            for (Object entry : CollectionsKt.dropLast(CollectionsKt.drop(profile, 1), 1)) {
                Pair pair = (Pair) entry;
                pair.getClass();
                double altitude = ((Number) pair.getSecond()).doubleValue();
                if (Math.abs(altitude - lastAltitude) > 3.0) {
                    reduced.add(entry);
                    lastAltitude = altitude;
                }
            }
            // The last entry is always kept, even when it is within 3 of the last kept altitude.
            reduced.add(CollectionsKt.last(profile));
            profile = reduced;
        }
        // elevation profile as delta-encoded values in hundredths, Base64 without wrapping
        String elevationProfile;
        // No points means no profile, which is stored as null.
        if (profile.isEmpty()) {
            elevationProfile = null;
        } else {
            ArrayList bytes = new ArrayList<>();
            // Values are scaled by 100 and rounded, so 12.34 becomes 1234.
            int previousDistance = MathKt.roundToInt(((Number) ((Pair) profile.get(0)).getFirst()).doubleValue() * 100.0);
            int previousAltitude = MathKt.roundToInt(((Number) ((Pair) profile.get(0)).getSecond()).doubleValue() * 100.0);
            // The first pair is written as absolute values and each later pair as differences from
            // the one before. For (0, 100.0) then (150.0, 104.5), the encoded values are 0, 10000,
            // then 15000, 450.
            bytes.addAll(co.brivarix.polyline.PolylineCodec.INSTANCE.encodeValue(previousDistance));
            bytes.addAll(co.brivarix.polyline.PolylineCodec.INSTANCE.encodeValue(previousAltitude));
            int size = profile.size();
            int index = 1;
            while (index < size) {
                int distance = MathKt.roundToInt(((Number) ((Pair) profile.get(index)).getFirst()).doubleValue() * 100.0);
                int altitude = MathKt.roundToInt(((Number) ((Pair) profile.get(index)).getSecond()).doubleValue() * 100.0);
                bytes.addAll(co.brivarix.polyline.PolylineCodec.INSTANCE.encodeValue(distance - previousDistance));
                bytes.addAll(co.brivarix.polyline.PolylineCodec.INSTANCE.encodeValue(altitude - previousAltitude));
                index++;
                previousDistance = distance;
                previousAltitude = altitude;
            }
            elevationProfile = Base64.encodeToString(CollectionsKt.toByteArray(bytes), 2);
            elevationProfile.getClass();
        }
        Waypoint4 destination = current.destination;
        Double distanceToDestination;
        LocationSample endSample;
        // The distance to the destination is measured from where the ride ended.
        if (destination != null && (endSample = finalStats.lastPoint) != null) {
            // Null when the ride has no destination or no last point.
            distanceToDestination = GeoDistance.INSTANCE.distanceBetween(endSample.toCoordinate(), new Coordinate(destination.getLatitude(), destination.getLongitude()));
        } else {
            distanceToDestination = null;
        }
        // The route is a fresh copy of the points, simplified with tolerance 5.0 and then
        // polyline-encoded.
        String encodedRoute = co.brivarix.polyline.PolylineCodec.INSTANCE.encode(Polyline_CoordinateKt.simplify(LocationSample.coordinates(CollectionsKt.toList(finalStats.points)), 5.0));
        // The language is reported only when audio directions were enabled.
        if (!audioEnabled) {
            reference = null;
        }
        String language = reference != null ? reference.getLanguage() : null;
        ResultValue finished = ResultValue.copy(current, null, status, Long.valueOf(endTime), firstPoint, lastPoint, Long.valueOf(elapsed), Long.valueOf(movingTime), summary, Double.valueOf(averageSpeed), Double.valueOf(maxSpeed), Double.valueOf(totalDistance), Double.valueOf(ascent), Double.valueOf(descent), maxAltitude, elevationProfile, distanceToDestination, encodedRoute, null, null, Boolean.valueOf(audioEnabled), language, Boolean.valueOf(fromDevice),
                327156151);
        MutableStateFlow rideState = this.rideState;
        rideState.getClass();
        // The finished record goes into rideState before it is saved, so collectors of rideUpdates
        // see it first.
        rideState.setValue(finished);
        CallFactory routeRepository = this.routeRepository;
        String currentRideId = currentRide().id;
        RouteFavouriteHolder feedbackHelper = (RouteFavouriteHolder) routeRepository;
        feedbackHelper.getClass();
        currentRideId.getClass();
        // Saves the finished record's map through the route repository's data source for the
        // current ride id.
        feedbackHelper.dataSource.updateValues(finished.toMap(), new StringArrayMapper(feedbackHelper, currentRideId, 2));
        RideAnalytics rideAnalytics = this.rideAnalytics;
        RideContext context = currentRideContext();
        Route2 activeRoute = context != null ? context.getRoute() : null;
        RideContext context1 = currentRideContext();
        // Read after the context was stopped at the start of this method.
        Integer rerouteCount = context1 != null ? context1.rerouteCount() : null;
        rideAnalytics.getClass();
        AnalyticsTracker tracker = (AnalyticsTracker) rideAnalytics.tracker;
        tracker.getClass();
        String userId = tracker.authSession.currentUserId();
        String deviceName = tracker.joinedPlanIds();
        boolean plus = tracker.planChecker.isPlusSubscribed();
        // One slot per property. Optional slots left null are removed by filterNotNull, so the
        // event omits them rather than sending nulls.
        Pair[] pairs = new Pair[17];
        pairs[0] = userId != null ? new Pair("userId", userId) : null;
        pairs[1] = new Pair("rideId", finished.id);
        Double finishedDistance = finished.totalDistance;
        // Distance and duration are required: a null here throws before the event is tracked.
        finishedDistance.getClass();
        pairs[2] = new Pair("totalDistance", finishedDistance);
        Long duration = finished.duration;
        duration.getClass();
        pairs[3] = new Pair("duration", duration);
        pairs[4] = new Pair("timestamp", finished.start);
        pairs[5] = new Pair("activityType", finished.activityType.getId());
        // A ride with no active route counts as a free ride.
        pairs[6] = new Pair("isFreeRide", Boolean.valueOf(activeRoute == null));
        pairs[7] = deviceName != null ? new Pair("device", deviceName) : null;
        pairs[8] = new Pair("isPlus", Boolean.valueOf(plus));
        String generateType;
        pairs[9] = activeRoute != null && (generateType = activeRoute.tripType) != null ? new Pair("routeGenerateType", generateType) : null;
        Number generateDistance;
        pairs[10] = activeRoute != null && (generateDistance = activeRoute.generateDistance) != null ? new Pair("routeGenerateDistance", Double.valueOf(generateDistance.doubleValue())) : null;
        String source;
        pairs[11] = activeRoute != null && (source = activeRoute.source) != null ? new Pair("routeSource", source) : null;
        Boolean audioUsed = finished.audioDirectionsUsed;
        pairs[12] = new Pair("audioDirectionsUsed", Boolean.valueOf(audioUsed != null ? audioUsed.booleanValue() : false));
        String audioLanguage = finished.audioDirectionsLanguage;
        pairs[13] = audioLanguage != null ? new Pair("audioDirectionsLanguage", audioLanguage) : null;
        Boolean startedFromDevice = finished.startedFromDevice;
        pairs[14] = startedFromDevice != null ? new Pair("isStartedFromDevice", startedFromDevice) : null;
        Boolean endedFromDevice = finished.endedFromDevice;
        pairs[15] = endedFromDevice != null ? new Pair("isEndedFromDevice", endedFromDevice) : null;
        pairs[16] = rerouteCount != null ? new Pair("rerouteCount", rerouteCount) : null;
        Map eventProperties = MapsKt.toMap((List) ArraysKt.filterNotNull(pairs));
        tracker.track(new TrackedEvent("Ride Completed", eventProperties));
        // Releases the controller's scopes. This is skipped when the ride had no route. (The
        // shipped app also released a guard and a weather scope here, and ran a stop sequence for
        // each device linked to the ride; none of those exists in the code that is left.)
        RouteController controller = this.routeController;
        if (controller != null) {
            CoroutineScopeKt.cancel(controller.scope, null);
            CoroutineScopeKt.cancel(controller.owner.scope, null);
        }
        RouteMonitor routeMonitor = this.routeMonitor;
        // The route monitor's scope is cancelled whether or not the ride had a route.
        CoroutineScopeKt.cancel(routeMonitor.scope, null);
        MutableStateFlow completedRideState = this.completedRideState;
        completedRideState.getClass();
        // Published last, after cleanup and analytics, so an observer of completedRideState sees
        // the ride only once all of this is done.
        completedRideState.setValue(finished);
        return finished;
    }

    /**
     * The ride record as a flow without consecutive equal values; RouteMonitor receives this flow
     * at construction.
     */
    public final kotlinx.coroutines.flow.Flow rideUpdates() {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.rideState);
    }

    public final RideContext currentRideContext() {
        return this.activeRideState.getValue();
    }

    /** The ride's active route, null on a free ride (RideStarter starts it, the ride map draws it). */
    public final RideContext getActiveRoute() {
        return currentRideContext();
    }

    /** The active route as it changes (the ride map follows it). */
    public final MutableStateFlow<RideContext> getActiveRouteFlow() {
        return this.activeRideState;
    }

    /**
     * Unchecked cast; in this class rideState is only given ResultValue values.
     */
    public final ResultValue currentRide() {
        return (ResultValue) this.rideState.getValue();
    }

    /**
     * Records a route edit. It syncs the analytics slots, logs an EditRoute event at the last
     * known location under the ride id, then reports the edit to rideAnalytics.
     */
    public final void editRoute(RouteEdit edit, Object editContext) {
        // Runs before the event is logged, so the tracker's slots are current when the edit is
        // recorded.
        syncAnalyticsState();
        String rideId = currentRide().id;
        LocationSample location = LocationSample.of(this.locationProvider.lastLocation());
        Route2 route = edit.route;
        Clock.System clock = Clock.System.INSTANCE;
        // The two timestamps read the clock separately and can differ by a millisecond.
        long createdAt = clock.now().toEpochMilliseconds();
        long updatedAt = clock.now().toEpochMilliseconds();
        // Without a known location the event carries null coordinates.
        Double latitude = location != null ? Double.valueOf(location.latitude) : null;
        Double longitude = location != null ? Double.valueOf(location.longitude) : null;
        RouteEventType type = RouteEventType.EditRoute;
        String routeId = route.id;
        String source = edit.source;
        RouteEvent event = new RouteEvent(createdAt, updatedAt, latitude, longitude, source, type, null, null, null, null, routeId, null, null, null, null, null, null);
        this.feedbackSender.logRouteSummary(rideId, event);
        this.rideAnalytics.onRouteEdited(editContext, route, edit.source);
    }

    /**
     * Does nothing when no location is known yet. With no signed-in user, NotAuthorizedException
     * propagates.
     */
    public final void sendLocationFeedback(int value, ConnectedDevice device) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow.
        try {
            LocationSample location = LocationSample.of(this.locationProvider.lastLocation());
            if (location == null) {
                return;
            }
            String rideId = currentRide().id;
            Repository feedbackStore = this.feedbackStore;
            feedbackStore.getClass();
            rideId.getClass();
            // The ratings' store over the ride repository's database (feedbackStore's route resolver
            // is the routing one in this build).
            LocationFeedbackRepository store = new LocationFeedbackRepository(((RouteFavouriteHolder) this.routeRepository).dataSource);
            String userId = store.database.getAuthProvider().currentUserId();
            if (userId == null) {
                throw new co.brivarix.model.user.AuthorizedUser.NotAuthorizedException();
            }
            // Walks from the database root to location-feedback/<userId>.
            DatabaseReference reference = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
            String[] path = {"location-feedback", userId};
            for (int i = 0; i < 2; i++) {
                reference = reference.child(path[i]);
                reference.getClass();
            }
            // push() generates a new unique child key. It serves both as the feedback's id and as
            // the child name the feedback is written under.
            String key = reference.push().getKey();
            key.getClass();
            double latitude = location.latitude;
            double longitude = location.longitude;
            double timestamp = location.timestamp;
            Double speed = (double) location.gpsSpeed;
            Double bearing = location.bearing;
            LocationAccuracy accuracy = new LocationAccuracy(location.horizontalAccuracy, location.verticalAccuracy);
            LocationFeedback feedback = new LocationFeedback(key, rideId, value, latitude, longitude, timestamp, speed, bearing,
                    accuracy, null, null, null, null, null);
            // Device details are filled in only when a device is given; otherwise those fields
            // stay null.
            if (device != null) {
                Boolean initiatedFromDevice = Boolean.TRUE;
                ConnectedDevice connectedDevice = device;
                String macAddress = connectedDevice.getAddress();
                String serialNumber = connectedDevice.getSerialNumber();
                String firmwareVersion = connectedDevice.getFirmwareVersion();
                HardwareVersion hardware = connectedDevice.getHardwareVersion();
                String hardwareVersion = hardware != null ? hardware.getVersion() : null;
                feedback = new LocationFeedback(key, rideId, value, latitude, longitude, timestamp, speed, bearing, accuracy,
                        initiatedFromDevice, macAddress, serialNumber, firmwareVersion, hardwareVersion);
            }
            FirebaseDataSource database = store.database;
            Pair ridePair = new Pair("ride_id", feedback.getRideId());
            Integer feedbackValue = feedback.getValue();
            Pair valuePair = new Pair("value", feedbackValue);
            Pair latitudePair = new Pair("latitude", feedback.getLatitude());
            Pair longitudePair = new Pair("longitude", feedback.getLongitude());
            Pair timestampPair = new Pair("timestamp", feedback.getTimestamp());
            Number feedbackSpeed = feedback.getSpeed();
            // Negative speeds are written as 0.0; for example, -1.5 becomes 0.0.
            Double clampedSpeed = feedbackSpeed != null ? Double.valueOf(Math.max(0.0, feedbackSpeed.doubleValue())) : null;
            Pair speedPair = new Pair("speed", clampedSpeed);
            Pair bearingPair = new Pair("bearing", feedback.getBearing());
            LocationAccuracy feedbackAccuracy = feedback.getAccuracy();
            Map accuracyMap;
            if (feedbackAccuracy != null) {
                Pair[] accuracyPairs = new Pair[2];
                accuracyPairs[0] = new Pair("horizontal", feedbackAccuracy.getHorizontal());
                accuracyPairs[1] = new Pair("vertical", feedbackAccuracy.getVertical());
                accuracyMap = MapsKt.mapOf(accuracyPairs);
            } else {
                accuracyMap = null;
            }
            // The device keys are present in the map even when their values are null.
            Map properties = MapsKt.mapOf(ridePair, valuePair, latitudePair, longitudePair, timestampPair, speedPair,
                    bearingPair, new Pair("accuracy", accuracyMap),
                    new Pair("isInitiatedFromDevice", feedback.getInitiatedFromDevice()),
                    new Pair("macAddress", feedback.getMacAddress()), new Pair("serialNumber", feedback.getSerialNumber()),
                    new Pair("firmwareVersion", feedback.getFirmwareVersion()),
                    new Pair("hardwareVersion", feedback.getHardwareVersion()));
            kotlin.jvm.functions.Function1<String, String[]> pathFunction = store::locationsFeedbackPath;
            // Written as the child <key> of location-feedback/<userId>.
            database.setChild(properties, key, pathFunction);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Switches the ride to a new route. It sets the route on eventLogger, saves route_id and
     * activityType for the ride, stores a copy of the ride record with the new route id and
     * activity type, and puts the route into the context.
     */
    public final void updateRoute(Route2 route) {
        this.eventLogger.setCallback(route);
        String rideId = currentRide().id;
        Pair[] pairs = new Pair[2];
        String routeId = route.id;
        ActivityType activityType = route.activityType;
        RouteFavouriteHolder feedbackHelper = (RouteFavouriteHolder) this.routeRepository;
        feedbackHelper.getClass();
        rideId.getClass();
        // A null route id or activity type throws here, before anything is saved.
        routeId.getClass();
        activityType.getClass();
        pairs[0] = new Pair("route_id", routeId);
        pairs[1] = new Pair("activityType", activityType.getId());
        Map properties = MapsKt.mapOf(pairs);
        feedbackHelper.dataSource.updateValues(properties, new StringArrayMapper(feedbackHelper, rideId, 6));
        ResultValue updated = ResultValue.copy(currentRide(), route.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, route.activityType, null, null, null, 1040187389);
        MutableStateFlow rideState = this.rideState;
        rideState.getClass();
        rideState.setValue(updated);
        RideContext context = currentRideContext();
        if (context != null) {
            context.setRoute(route);
            // originalRoute is overwritten too, so a later syncAnalyticsState reports this route
            // as the original as well.
            context.originalRoute = route;
            context.routeState.setValue(route);
        }
    }

    /**
     * Throws the given Throwable as it is; the type parameter lets checked exceptions pass without
     * being declared. The RuntimeException return type lets a caller write throw rethrow(t), and
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
