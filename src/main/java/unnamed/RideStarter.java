/*
 * Starts a ride. startRide and startFreeRide let a call through only if it flips the starting flag
 * from false to true. createRide then builds the ride record, writes it to the Firebase Realtime
 * Database under rides, the user id and a new push key, with app and device fields added, and
 * passes it to launchRide. launchRide builds a RideSession inside a ServiceOwner from the app
 * component and publishes the owner through stateFlow. It then tracks a Ride Started analytics
 * event and launches the coroutines for metrics, route control, syncing and state saving. getState
 * and observeState read the published owner, which is null until a ride is launched.
 */
package unnamed;

import android.location.Location;
import android.os.Build;

import com.google.firebase.database.DatabaseReference;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.zone.ZoneRules;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.datetime.Clock;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.UtcOffset;

public final class RideStarter implements ViewModelInitializer {

    public final RideInputs dependencies;
    public final StateSource userSession;
    public final CallFactory rideRepository;
    public final AppPreferences rideDataStore;
    public final MetricsHolder locationProvider;
    /**
     * Both start methods guard on this flag with compareAndSet, so two concurrent starts cannot
     * both get past it.
     */
    public final AtomicBoolean starting;
    /**
     * The flow starts at null, so getState returns null before the first launch, and launchRide
     * replaces the value with each new owner.
     */
    public final MutableStateFlow<ServiceOwner> stateFlow;
    /**
     * This scope is built from the constructor's context, and every RideEndWatch job is launched
     * on it.
     */
    public final CoroutineScope scope;

    public RideStarter(RideInputs dependencies, StateSource userSession, CallFactory rideRepository, AppPreferences rideDataStore, MetricsHolder locationProvider, CoroutineContext sharedLazyWithDispatcher) {
        // These getClass() calls act as null checks: a null argument throws NullPointerException
        // here rather than later.
        dependencies.getClass();
        userSession.getClass();
        rideRepository.getClass();
        rideDataStore.getClass();
        locationProvider.getClass();

        this.dependencies = dependencies;
        this.userSession = userSession;
        this.rideRepository = rideRepository;
        this.rideDataStore = rideDataStore;
        this.locationProvider = locationProvider;
        this.starting = new AtomicBoolean(false);
        this.stateFlow = StateFlowKt.MutableStateFlow(null);
        this.scope = CoroutineScopeKt.CoroutineScope(sharedLazyWithDispatcher);
    }

    public final ServiceOwner getState() {
        return stateFlow.getValue();
    }

    public final StateFlow<ServiceOwner> observeState() {
        return FlowKt.asStateFlow(stateFlow);
    }

    /**
     * Builds and starts the runtime for a ride record that already exists. launchIndex reaches
     * only the RideContext, so it is ignored for a free ride.
     */
    public final void launchRide(LaunchRequest launchRequest, Integer launchIndex) {

        RideInputs rideDependencies = this.dependencies;
        rideDependencies.getClass();
        launchRequest.getClass();
        RideComponent appComponent = rideDependencies.appComponent;
        String userId = rideDependencies.authProvider.currentUserId();
        userId.getClass();
        appComponent.getClass();
        Route2 startRoute = launchRequest.startRoute;
        Route2 endRoute = launchRequest.endRoute;

        RideContext activeRideController;
        // A route-following RideContext is made only when both start and end routes exist, and
        // routeOverride, when set, becomes its current route in place of the start route.
        // Otherwise the ride is free, and later steps see a null active route.
        if (startRoute != null && endRoute != null) {
            RoutingApi routingApi = appComponent.routingApi;
            String rideId = launchRequest.ride.id;
            Route2 currentRoute = launchRequest.routeOverride;
            if (currentRoute == null) {
                currentRoute = startRoute;
            }
            activeRideController = new RideContext(routingApi, rideId, userId, startRoute, endRoute, currentRoute, launchIndex);
        } else {
            activeRideController = null;
        }

        SpeedTracker speedTracker = launchRequest.speedTracker;
        RideTracker rideTracker = new RideTracker(speedTracker, appComponent.stateSource, appComponent.ridePreferences.autoPause.flow);
        Clock timeProvider = Clock.System.INSTANCE;

        StateSource rideStateCache = appComponent.stateSource;
        SubscriptionRepo subscriptionRepo = appComponent.subscriptionRepo;
        CallFactory useCases = appComponent.callFactory;
        MessageChannel eventLogger = appComponent.messageChannel;
        RouteAnalyticsTracker routeAnalyticsTracker = appComponent.routeAnalyticsTracker;
        RideNotifier sharedPreferencesFactory = appComponent.rideNotifier;
        Repository deviceController = appComponent.repository;

        RideSession createdSession = new RideSession(
                launchRequest,
                userId,
                activeRideController,
                appComponent,
                rideTracker,
                timeProvider,
                rideStateCache,
                subscriptionRepo,
                appComponent,
                useCases,
                eventLogger,
                routeAnalyticsTracker,
                sharedPreferencesFactory,
                deviceController,
                appComponent.metrics,
                appComponent.delegatingHolder,
                appComponent.heartRateMonitor
        );

        ServiceOwner serviceOwner = new ServiceOwner(createdSession, rideDependencies.getContext(), rideDependencies);

        // The end watch runs on this starter's scope, while OwnerScopeCloser below runs on the
        // owner's own scope. The owner is published between the two launches.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RideEndWatch(serviceOwner, this));

        // Collectors of observeState receive the new owner before the session's trackers and jobs
        // are started below.
        stateFlow.setValue(serviceOwner);

        BuildersKt.launch(serviceOwner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OwnerScopeCloser(serviceOwner));

        RideSession rideSession = serviceOwner.session;

        rideSession.startedFlag.set(true);
        Logger2 logWriter = AppLog.logger;
        RideLabelSupplier labelSupplier = new RideLabelSupplier(rideSession, 0);
        AppLog.logger.log((String) labelSupplier.invoke());

        RideAnalytics analytics = rideSession.rideAnalytics;
        ResultValue rideState = rideSession.currentRide();
        RideContext activeRoute = rideSession.getActiveRoute();

        // plannedRoute stays null for a free ride, which also makes isFreeRide true in the event.
        Route2 plannedRoute = activeRoute != null ? activeRoute.getRoute() : null;

        analytics.getClass();
        rideState.getClass();

        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analytics.tracker;

        analyticsTracker.getClass();

        String trackedUserId = analyticsTracker.authSession.currentUserId();
        String joinedPlanIds = analyticsTracker.joinedPlanIds();
        boolean isPlus = analyticsTracker.planChecker.isPlusSubscribed();

        // Each of the three route pairs is built only when its field is present, and a missing one
        // stays null until filterNotNull drops it.
        Pair generateRouteTypePair = null;
        if (plannedRoute != null && plannedRoute.tripType != null) {
            generateRouteTypePair = new Pair("routeGenerateType", plannedRoute.tripType);
        }

        Pair generateRouteDistancePair = null;
        if (plannedRoute != null) {
            Number dist = plannedRoute.generateDistance;
            if (dist != null) {
                generateRouteDistancePair = new Pair("routeGenerateDistance", dist.doubleValue());
            }
        }

        Pair routeSourcePair = null;
        if (plannedRoute != null && plannedRoute.source != null) {
            routeSourcePair = new Pair("routeSource", plannedRoute.source);
        }

        Pair[] params = new Pair[]{
                trackedUserId != null ? new Pair("userId", trackedUserId) : null,
                new Pair("rideId", rideState.id),
                new Pair("timestamp", rideState.start),
                new Pair("activityType", rideState.activityType.getId()),
                new Pair("isFreeRide", plannedRoute == null),
                joinedPlanIds != null ? new Pair("device", joinedPlanIds) : null,
                new Pair("isPlus", Boolean.valueOf(isPlus)),
                rideState.startedFromDevice != null ? new Pair("isStartedFromDevice", rideState.startedFromDevice) : null,
                generateRouteTypePair,
                generateRouteDistancePair,
                routeSourcePair
        };

        // Optional entries sit in the array as nulls and are removed here. For example, a free
        // ride whose tracker has no user id and no plan ids yields rideId, timestamp,
        // activityType, isFreeRide=true and isPlus, plus isStartedFromDevice when that field is
        // non-null.
        Map eventParams = MapsKt.toMap((java.util.List) ArraysKt.filterNotNull(params));

        TrackedEvent trackedEvent = new TrackedEvent("Ride Started", eventParams);
        analyticsTracker.track(trackedEvent);

        RideContext startedRoute = rideSession.getActiveRoute();
        // Only a ride with a RideContext has an active route to start.
        if (startedRoute != null) {
            startedRoute.start();
        }

        RideTracker metricsCollector = rideSession.rideTracker;
        // begin() runs before the metrics job is launched on the tracker's jobHandle scope.
        metricsCollector.begin();
        CoroutineScope scope = metricsCollector.jobHandle;

        // The collector job on the collector's own scope: mode 0 takes the fixes. (The shipped app
        // launched a mode 1 job beside it; what it did is not known from the code that is left.)
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MetricsJob(metricsCollector, 0));

        RouteController routeController = rideSession.routeController;
        // The route controller exists only for some rides, and it receives the tracker's
        // flowSource with null values filtered out.
        if (routeController != null) {
            MutableStateFlow flowSource = (MutableStateFlow) rideSession.rideTracker.flowSource;
            routeController.schedule(FlowKt.filterNotNull(flowSource));
        }

        RideNotifier routeStateHolder = rideSession.timeProvider;
        String currentRideId = rideSession.currentRide().id;
        RideTracker sessionTracker = rideSession.rideTracker;
        MutableStateFlow activeRideState = rideSession.activeRideState;
        kotlinx.coroutines.flow.Flow storageScope = rideSession.rideUpdates();

        routeStateHolder.getClass();
        currentRideId.getClass();
        sessionTracker.getClass();
        activeRideState.getClass();

        // SyncTask runs on the scope of the session's timeProvider notifier, and its Job is kept
        // in routeJob.
        SyncTask syncOfflineRun = new SyncTask(routeStateHolder, currentRideId, sessionTracker, activeRideState, storageScope);
        Job launch = BuildersKt.launch(routeStateHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncOfflineRun);

        rideSession.routeJob = launch;

        // The ride's state is saved again on each change of the ride (0) and of its route (1). (The
        // shipped app ran six collectors here, SyncCollector 0 to 5: their rating, device and
        // pause sinks belong to a RideSession of another version and are not in the build.)
        BuildersKt.launch(rideSession.rideJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RideStateSaver(rideSession, 0));
        BuildersKt.launch(rideSession.rideJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RideStateSaver(rideSession, 1));

        rideSession.syncAnalyticsState();

        RouteMonitor settingsBackup = rideSession.routeMonitor;
        // The route monitor's job runs on the monitor's own scope, not on the ride job.
        BuildersKt.launch(settingsBackup.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouteMonitorJob(settingsBackup));
    }

    /**
     * Returns the new ride's key, or null when starting is already true. In that case the error is
     * logged with a RuntimeException that is created but never thrown.
     */
    public final String startFreeRide(ActivityType activityType, boolean startedFromDevice) {
        activityType.getClass();
        if (!this.starting.compareAndSet(false, true)) {
            Logger2 logWriter = AppLog.logger;
            RuntimeException exception = new RuntimeException("Unable to start free ride");
            AppLog.logger.error(exception.getMessage(), exception);
            return null;
        }
        Logger2 logWriter = AppLog.logger;
        AppLog.logger.log("Starting free ride");
        return createRide(null, activityType, startedFromDevice);
    }

    /**
     * Saves a new ride and launches it, returning its push key; route is null for a free ride. Any
     * failure, such as NotAuthorizedException when no user is signed in, propagates unchecked
     * through sneakyThrow.
     */
    public final String createRide(Route2 route, ActivityType activity, boolean startedFromDevice) {
        try {
            CallFactory callFactory = this.rideRepository;
            // The cast requires rideRepository to be a RouteFavouriteHolder, so any other
            // CallFactory fails here with ClassCastException.
            RouteFavouriteHolder feedbackHelper = (RouteFavouriteHolder) callFactory;

            String userId = feedbackHelper.dataSource.getAuthProvider().currentUserId();
            if (userId == null) {
                throw new co.brivarix.model.user.AuthorizedUser.NotAuthorizedException();
            }

            DatabaseReference base = com.google.firebase.database.FirebaseDatabase.getInstance().getReference();
            String[] nodes = new String[]{"rides", userId};

            // The loop walks the reference down to rides and then the user id. push() then
            // generates a new unique child key, which becomes the ride's id.
            for (int i = 0; i < 2; i++) {
                base = base.child(nodes[i]);
                base.getClass();
            }

            String key = base.push().getKey();
            key.getClass();

            Location location = this.userSession.lastLocation();
            // routeId and source stay null for a free ride.
            String routeId = route != null ? route.id : null;
            Waypoint4 source = route != null ? route.getSource() : null;

            Clock.System provider = Clock.System.INSTANCE;
            // The start time in epoch milliseconds is stored in the record and also seeds the
            // SpeedTracker.
            long millis = provider.now().toEpochMilliseconds();

            RideStatus status = RideStatus.STARTED;

            // The zone id is stored along with the zone's UTC offset at this instant, in seconds,
            // so daylight saving in effect now is reflected. For example, a zone currently at
            // UTC+02:00 gives 7200.
            String timeZoneId = TimeZone.Companion.currentSystemDefault().getId();
            kotlinx.datetime.Instant now = provider.now();
            TimeZone zoneHolder = TimeZone.Companion.currentSystemDefault();
            ZoneRules rules = ZoneId.of(zoneHolder.getId()).getRules();

            Instant instant = Instant.ofEpochSecond(now.getEpochSeconds(), now.getNanosecondsOfSecond());
            ZoneOffset zoneOffset = rules.getOffset(instant);
            new UtcOffset(zoneOffset);
            int totalSeconds = zoneOffset.getTotalSeconds();

            // Only the start values are filled in, and every other field of the new record is
            // null.
            ResultValue ride = new ResultValue(
                    key,
                    routeId,
                    null,
                    status,
                    source,
                    millis,
                    null,
                    Integer.valueOf(totalSeconds),
                    timeZoneId,
                    LocationSample.of(location),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    activity,
                    null,
                    null,
                    startedFromDevice,
                    null
            );

            callFactory.getClass();

            Map rideMap = ride.toMap();
            // The record's map is copied into a mutable map so app and device fields can be added
            // to it.
            LinkedHashMap mutableRideMap = new LinkedHashMap(rideMap);

            String appVersionName = AppVersion.versionName(feedbackHelper.context);
            mutableRideMap.put("app_version", appVersionName);

            mutableRideMap.put("phone_os", "android");

            String release = Build.VERSION.RELEASE;
            release.getClass();
            // Locale.ROOT keeps the lower-casing independent of the device language; for example,
            // no Turkish dotless i can appear.
            Locale locale = Locale.ROOT;
            locale.getClass();
            String lowerRelease = release.toLowerCase(locale);
            lowerRelease.getClass();
            mutableRideMap.put("phone_os_version", lowerRelease);

            String model = Build.MODEL;
            model.getClass();
            String lowerModel = model.toLowerCase(locale);
            lowerModel.getClass();
            mutableRideMap.put("phone_model", lowerModel);

            String manufacturer = Build.MANUFACTURER;
            manufacturer.getClass();
            String lowerManufacturer = manufacturer.toLowerCase(locale);
            lowerManufacturer.getClass();
            mutableRideMap.put("phone_manufacturer", lowerManufacturer);

            FirebaseDataSource uploader = feedbackHelper.dataSource;
            StringArrayMapper listener = new StringArrayMapper(feedbackHelper, key, 3);
            uploader.setValues(mutableRideMap, listener);

            SpeedTracker speedTracker = new SpeedTracker(millis, LocationSample.of(location), 124);
            // The same route fills all three route slots. For a free ride all of them are null, so
            // launchRide creates no RideContext.
            LaunchRequest launchRequest = new LaunchRequest(ride, route, route, route, speedTracker);

            // A newly created ride is launched without a launch index.
            this.launchRide(launchRequest, null);

            co.brivarix.analytics.Analytics.logEvent("ride_started");
            return key;
        } catch (Throwable throwable) {
            // The original throwable propagates unchanged. The RuntimeException return type exists
            // only so this line can be written as a throw statement.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Applies the same guard as startFreeRide and takes the activity type from the route itself.
     */
    public final String startRide(Route2 route, boolean startedFromDevice) {
        route.getClass();
        if (!this.starting.compareAndSet(false, true)) {
            Logger2 logWriter = AppLog.logger;
            RuntimeException exception = new RuntimeException("Unable to start ride");
            AppLog.logger.error(exception.getMessage(), exception);
            return null;
        }
        Logger2 logWriter = AppLog.logger;
        AppLog.logger.log("Starting ride");
        return createRide(route, route.activityType, startedFromDevice);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
