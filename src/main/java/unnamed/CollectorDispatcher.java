/*
 * Adapts one of sixteen handlers to the coroutine FlowCollector interface. The constructor pairs a
 * receiver object with an integer kind, and emit switches on that kind to cast both the receiver
 * and the emitted value before running the matching handler. Kinds 0 through 14 have their own
 * cases, and any other value falls into a default case that treats the value as a location for a
 * sync coordinator. Several handlers do their work inline, in private helper methods or directly
 * in emit, while others only launch coroutines in the receiver's scope. equals and hashCode both
 * derive from getFunctionDelegate, which describes each kind as a Kotlin function reference to a
 * named method on the receiver, so two dispatchers whose references match compare equal.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;
import co.brivarix.proto.Command;

import com.google.firebase.sessions.settings.SessionConfigs;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PeriodType;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Instances never change after construction: the receiver and kind are public final fields, read
 * on every emit, equals and hashCode call.
 */
public final class CollectorDispatcher implements FlowCollector, FunctionAdapter {
    /**
     * Receiver for the selected handler. emit and getFunctionDelegate each cast it to a different
     * type per kind, so an instance built with a receiver that does not fit its kind throws
     * ClassCastException on its first emission or comparison.
     */
    public final Object target;
    /**
     * Selects both the case in emit and the method reference in getFunctionDelegate; every value
     * outside 0 to 14 takes the default branch in both switches.
     */
    public final int kind;

    /**
     * Stores the pair without checking that receiver and kind fit together; that fit is only
     * tested by the casts made at dispatch time.
     */
    public CollectorDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles kind 3. From a track snapshot it works out which climb counts as the next one,
     * launches work when that climb or its elevation list changes, and launches a ClimbStateUpdate
     * for every non-null snapshot. The receiver's climbIndex remembers the climb index seen on the
     * previous emission and is cleared when the snapshot's elevation list differs from the stored
     * one, so an index from an old list is never compared with an index from a new list.
     */
    private final Object applyClimbState(final Continuation continuation, final Object input) {
        TrackRouteSnapshot variant = (TrackRouteSnapshot) input;
        Climate climate = (Climate) this.target;
        SettingsStore settings = (SettingsStore) climate.scope;
        // A null snapshot skips every step and leaves the receiver's state untouched, but still
        // returns Unit.
        if (variant != null) {
            RouteDraft draft = variant.trackRoute;
            ElevationList elevation = draft.elevations;
            ClimbState climb = (ClimbState) variant.elevationGain.getValue();
            // The stored list is compared before it is replaced further down, so a new list clears
            // the remembered index; as a result previousIndex is null and changed is false on the
            // first emission for that list.
            if (!EqualityUtil.equal((ElevationList) climate.elevations, elevation)) {
                climate.climbIndex = null;
            }
            Integer previousIndex = (Integer) climate.climbIndex;
            // changed is true only when an index was remembered and the current one differs,
            // including the case where the climb ended and the current index is null. Example:
            // remembered 2 and current 3 gives true; remembered null and current 3 gives false.
            boolean changed = previousIndex != null
                    && !previousIndex.equals(climb != null ? Integer.valueOf(climb.currentClimbIndex) : null);
            // Remembers the current index, or null when no climb is active, for comparison on the
            // next emission.
            climate.climbIndex = climb != null ? Integer.valueOf(climb.currentClimbIndex) : null;
            Integer nextClimbIndex;
            // Outside a climb the next climb is searched for ahead of the current position; inside
            // one, the current climb index is used as is.
            if (climb == null) {
                if (elevation != null) {
                    // sectionCount from the snapshot is compared with each segment's startIndex in
                    // the search loop below.
                    int sectionCount = variant.getSectionCount();
                    Iterator iterator = CollectionsKt.withIndex(elevation.segments).iterator();
                    Object element;
                    // first climb segment that starts after the current position
                    do {
                        // The loop advances while a segment starts at or before sectionCount and
                        // stops at the first one starting after it. Example: sectionCount 5 with
                        // start indexes 2, 5 and 9 skips the first two and yields position 2; if
                        // every segment starts at or before 5, the iterator runs out and element
                        // becomes null.
                        IndexedIterator indexed = (IndexedIterator) iterator;
                        if (!indexed.source.hasNext()) {
                            element = null;
                            break;
                        }
                        element = indexed.next();
                    } while (sectionCount >= ((ClimbSegment) ((SegmentEntry) element).value).startIndex);
                    // result.index is the position in the segments list, which is what getOrNull
                    // uses below to fetch the segment again.
                    SegmentEntry result = (SegmentEntry) element;
                    if (result != null) {
                        nextClimbIndex = result.index;
                    } else {
                        nextClimbIndex = null;
                    }
                } else {
                    nextClimbIndex = null;
                }
            } else {
                nextClimbIndex = climb.currentClimbIndex;
            }
            ElevationList elevations = draft.elevations;
            // Both a list and an index are required; getOrNull also yields null for an index out
            // of range, which skips the launch as well.
            if (elevations != null && nextClimbIndex != null) {
                List segments = elevations.segments;
                ClimbSegment segment = (ClimbSegment) CollectionsKt.getOrNull(segments, nextClimbIndex);
                // Work is launched only when the segment or its list differs from the stored pair,
                // so repeated snapshots for the same climb do not launch it again.
                if (segment != null && (!EqualityUtil.equal((ClimbSegment) climate.segment, segment)
                        || !EqualityUtil.equal((ElevationList) climate.elevations, elevations))) {
                    ScopeUtils.launch(settings, null, new CoroutineStateMachine3(16, null, climate, elevations, segment));
                    // Storing the pair after the launch makes the next emission compare against
                    // it; this is also the list that the reset check at the top of the method
                    // compares against.
                    climate.elevations = elevations;
                    climate.segment = segment;
                }
            }
            ElevationList previousElevations = variant.previousElevations;
            // previousCount is 0 when the snapshot carries no previous elevation list, otherwise
            // that list's segment count.
            int previousCount = previousElevations != null ? previousElevations.segments.size() : 0;
            // Launched for every non-null snapshot, whether or not a next climb was found,
            // carrying both the raw climb state and the computed next index, which may be null.
            ScopeUtils.launch(settings, null,
                    new ClimbStateUpdate(climate, previousCount, nextClimbIndex, elevation, variant, climb, null));
            // ProgressWatcher runs only when the remembered index changed within the same
            // elevation list, as worked out above.
            if (changed) {
                ScopeUtils.launch(settings, null, new ProgressWatcher(climate, null, 1));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 9: plays turn beeps for a route snapshot. Nothing happens when the notifier's
     * first flag is set, when the turn sound mode is anything other than BEEPS, or when the
     * snapshot has no track variant.
     */
    private final Object playTurnNotification(final Continuation continuation, final Object input) {
        RouteSnapshot change = (RouteSnapshot) input;
        ObjectDescriptionBuilder notifier = (ObjectDescriptionBuilder) this.target;
        // Throws NullPointerException for a null value before any state is read.
        change.getClass();
        if (!notifier.first && ((TurnSoundSettingsImpl) (TurnSoundSettings) notifier.descriptorInfo).widget.flow.getValue()
                == TurnSoundMode.BEEPS) {
            TrackRouteSnapshot snapshot = change.toVariant();
            if (snapshot != null) {
                // The RideData mapped here feeds both the notification type and the later dispatch
                // and warning calls.
                RideData data = ((RideDataMapper) notifier.format).map(snapshot);
                TurnNotificationType notificationType = ((RegexMatch) notifier.prefix).create(snapshot, data);
                // dispatch receives a reference to the notifier's play method so it can call back
                // with the notification type; the speed camera warning is tried only when dispatch
                // returns false.
                if (!((WarningManager) notifier.name)
                        .dispatch(data, notificationType,
                        new ReferenceAdapter(1, (TurnNotifier) notifier.serviceInfo, TurnNotifier.class, "play",
                        "play(Lco/brivarix/navigation/notifications/TurnNotificationType;)V", 0, 9))) {
                    WarningManager warningManager = (WarningManager) notifier.characteristicInfo;
                    SpeedCameraReference reference = new SpeedCameraReference(0, (TurnNotifier) notifier.serviceInfo,
                            TurnNotifier.class, "playSpeedCameraWarning", "playSpeedCameraWarning()V", 0, 4);
                    // Passes the on-route flag, the snapshot location and both RideData positions,
                    // plus a reference to playSpeedCameraWarning for the warning manager to call.
                    warningManager.play(snapshot.isOnRoute(), snapshot.location, data.positionA, data.positionB, reference);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 10: for each navigation event it tracks an analytics event, updates the ride's
     * route after a successful reroute, and logs a route summary through the feedback sender.
     * Events that are not failed, succeeded or ignored, and reroute types outside the four handled
     * ones, reach throwNoSuchElement and return null before a summary is logged.
     */
    private final Object reportReroute(final Continuation continuation, final Object input) {
        NavigationEvent event = (NavigationEvent) input;
        RideSession rideSession = (RideSession) this.target;
        RideAnalytics rideAnalytics = rideSession.rideAnalytics;
        String rideStateId = rideSession.getRideState().id;
        // These getClass calls throw NullPointerException when their receiver is null, before any
        // analytics event or route change happens.
        rideAnalytics.getClass();
        rideStateId.getClass();
        event.getClass();
        // failed is reused later for the route update, the error log and the summary outcome, so
        // the instanceof test runs once.
        boolean failed = event instanceof RerouteFailed;
        AnalyticsEvent analyticsEvent;
        // The analytics name depends on outcome and reroute type; a traffic reroute leaves
        // analyticsEvent null, so nothing is tracked for it, although its summary is still logged.
        if (failed) {
            RerouteType failedType = ((RerouteFailed) event).rerouteType;
            if (failedType instanceof RerouteCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_reroute_failed", rideStateId, null);
            } else if (failedType instanceof ActivityChangeCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_activity_changed_failed", rideStateId, null);
            } else if (failedType instanceof WaypointSwitchCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_switch_waypoint_failed", rideStateId, null);
            } else {
                analyticsEvent = null;
            }
        } else if (event instanceof RerouteSucceeded) {
            RerouteType succeededType = ((RerouteSucceeded) event).rerouteType;
            if (succeededType instanceof RerouteCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_rerouted", rideStateId, null);
            } else if (succeededType instanceof ActivityChangeCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_activity_changed", rideStateId, null);
            } else if (succeededType instanceof WaypointSwitchCause) {
                analyticsEvent = new AnalyticsEvent(4, "ride_waypoint_switched", rideStateId, null);
            } else {
                analyticsEvent = null;
            }
        } else {
            // An event that is neither failed, succeeded nor ignored ends the handler here, with
            // no analytics and no summary.
            if (!(event instanceof RerouteIgnored)) {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
            analyticsEvent = null;
        }
        if (analyticsEvent != null) {
            Analytics.trackEvent(analyticsEvent);
        }
        // Read before the success branch replaces the route, so for an activity change
        // previousRouteId names the route that was in use when the event arrived.
        RideContext activeRoute = rideSession.getActiveRoute();
        Route currentRoute;
        String currentRouteId;
        if (activeRoute != null && (currentRoute = activeRoute.route) != null) {
            currentRouteId = currentRoute.id;
        } else {
            currentRouteId = null;
        }
        boolean ignored = event instanceof RerouteIgnored;
        String newRouteId;
        if (!ignored) {
            if (event instanceof RerouteSucceeded) {
                RerouteSucceeded succeeded = (RerouteSucceeded) event;
                String sourceId = succeeded.draft.sourceInfo.sourceId;
                // Keeps the draft's own source id as the new route id when it has one; otherwise
                // the event logger generates a fresh id.
                newRouteId = sourceId == null ? rideSession.eventLogger.generateId() : sourceId;
                RouteDraft draft = succeeded.draft;
                RouteSourceInfo sourceInfo = draft.sourceInfo;
                String currentRideId = rideSession.getRideState().id;
                sourceInfo.getClass();
                // The copied draft gets new source info naming track-navigator and tied to the
                // current ride state id.
                RouteDraft reroutedDraft = RouteDraft.copy(draft, null, null, null,
                        RouteSourceInfo.copyWithSource(sourceInfo, "track-navigator", currentRideId), 130943);
                String rideId = rideSession.rideId;
                long timestamp = succeeded.timestamp;
                // The new Route carries the event's timestamp and the session's rideId alongside
                // the rerouted draft.
                Route newRoute = new Route(newRouteId, null, false, reroutedDraft, timestamp, rideId, 6);
                // An activity change goes through updateRoute; other successful reroutes swap the
                // route on the active context directly and change nothing when there is no active
                // context.
                if (succeeded.rerouteType instanceof ActivityChangeCause) {
                    rideSession.updateRoute(newRoute);
                } else {
                    RideContext active = rideSession.getActiveRoute();
                    if (active != null) {
                        active.route = newRoute;
                    }
                }
                // finishRide runs after every successful reroute, once the new route is in place.
                rideSession.finishRide();
            } else {
                // Only a failed event can reach this point, since other kinds returned earlier;
                // the check still guards the cast below.
                if (!failed) {
                    SwitchingCallback.throwNoSuchElement();
                    return null;
                }
                Logger2 logger = AppLog.logger;
                Throwable error = ((RerouteFailed) event).error;
                // A failure is logged with its error and produces no new route id.
                AppLog.logger.error("Reroute failed", error);
                newRouteId = null;
            }
        } else {
            newRouteId = null;
        }
        // pausedFlag is cleared after a success or a failure but left as it is for an ignored
        // event.
        if (!ignored) {
            rideSession.pausedFlag.set(false);
        }
        RouteAnalyticsTracker feedbackSender = rideSession.feedbackSender;
        String summaryRideId = rideSession.getRideState().id;
        // Unlike the analytics names above, the summary kind also covers traffic reroutes; any
        // other type ends the handler without a summary.
        RerouteType rerouteType = event.getRerouteType();
        RerouteKind kind;
        if (rerouteType instanceof RerouteCause) {
            kind = RerouteKind.Reroute;
        } else if (rerouteType instanceof ActivityChangeCause) {
            kind = RerouteKind.ActivityChange;
        } else if (rerouteType instanceof WaypointSwitchCause) {
            kind = RerouteKind.WaypointSwitch;
        } else {
            if (!(rerouteType instanceof TrafficRerouteCause)) {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
            kind = RerouteKind.TrafficReroute;
        }
        // outcome is one of failed, success or ignored, matching the three event kinds handled.
        String outcome;
        if (failed) {
            outcome = "failed";
        } else if (event instanceof RerouteSucceeded) {
            outcome = "success";
        } else {
            if (!ignored) {
                SwitchingCallback.throwNoSuchElement();
                return null;
            }
            outcome = "ignored";
        }
        long startTime = event.getStartTime();
        long endTime = event.getEndTime();
        // Coordinates are reported only for reroute and traffic reroute types; every other type
        // sends null for both latitude and longitude.
        Double latitude = !(event.getRerouteType() instanceof RerouteCause)
                && !(event.getRerouteType() instanceof TrafficRerouteCause)
                ? null : Double.valueOf(event.getLocation().getLatitude());
        Double longitude = !(event.getRerouteType() instanceof RerouteCause)
                && !(event.getRerouteType() instanceof TrafficRerouteCause)
                ? null : Double.valueOf(event.getLocation().getLongitude());
        Double offRouteDistance = event.getOffRouteDistance();
        // previousRouteId is filled only for activity changes, using the id read before the route
        // was replaced.
        String previousRouteId = event.getRerouteType() instanceof ActivityChangeCause ? currentRouteId : null;
        RerouteType causeType = event.getRerouteType();
        RerouteCause rerouteCause;
        if (causeType instanceof RerouteCause) {
            rerouteCause = (RerouteCause) causeType;
        } else {
            rerouteCause = null;
        }
        // isPositive, directionId and activityTypeId are each null unless the reroute type is the
        // one that carries that value.
        Boolean isPositive = rerouteCause != null ? Boolean.valueOf(rerouteCause.isPositive) : null;
        RerouteType switchType = event.getRerouteType();
        WaypointSwitchCause switchCause;
        if (switchType instanceof WaypointSwitchCause) {
            switchCause = (WaypointSwitchCause) switchType;
        } else {
            switchCause = null;
        }
        TrackDirection direction;
        String directionId;
        if (switchCause != null && (direction = switchCause.direction) != null) {
            directionId = direction.getId();
        } else {
            directionId = null;
        }
        RerouteType changeType = event.getRerouteType();
        ActivityChangeCause activityChange;
        if (changeType instanceof ActivityChangeCause) {
            activityChange = (ActivityChangeCause) changeType;
        } else {
            activityChange = null;
        }
        SpeedProfile profile;
        ActivityType activityType;
        String activityTypeId;
        if (activityChange != null && (profile = activityChange.profile) != null
                && (activityType = profile.getActivityType()) != null) {
            activityTypeId = activityType.getId();
        } else {
            activityTypeId = null;
        }
        // hasMetadata is TRUE or null, never FALSE, so an event without metadata sends null for
        // all five metadata fields.
        Boolean hasMetadata = event.getMetadata() != null ? Boolean.TRUE : null;
        EventMetadata metadata = event.getMetadata();
        String metadataName = metadata != null ? metadata.name : null;
        EventMetadata metadata1 = event.getMetadata();
        String metadataType = metadata1 != null ? metadata1.type : null;
        EventMetadata metadata2 = event.getMetadata();
        String metadataVersion = metadata2 != null ? metadata2.version : null;
        EventMetadata metadata3 = event.getMetadata();
        String metadataDetails = metadata3 != null ? metadata3.details : null;
        // Logged for every handled event, ignored ones included, keyed by the ride state id read
        // again here after any route change.
        feedbackSender.logRouteSummary(summaryRideId, new RouteSummary(startTime, endTime, latitude, longitude, outcome, kind,
                previousRouteId, activityTypeId, directionId, isPositive, newRouteId, offRouteDistance, hasMetadata,
                metadataName, metadataType, metadataVersion, metadataDetails));
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 12. The latest location is stored before update runs, so update sees this fix;
     * the speed tracker receives the fix together with the current boolean setting value.
     */
    private final Object onLocationChanged(final Continuation continuation, final Object input) {
        Location location = (Location) input;
        LocationHandler locationHandler = (LocationHandler) this.target;
        locationHandler.latestLocation = location;
        ((SpeedTracker) locationHandler.speedTracker).addPoint(location,
                (Boolean) ((SettingsState) locationHandler.settings).flow.getValue());
        locationHandler.update();
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 13: tracks a Plus State event built from the first active entitlement of the
     * RevenueCat customer info. When no entitlement is active, nothing is tracked. Dates are sent
     * as whole seconds by integer division of Date.getTime milliseconds, so 12_345_678 ms becomes
     * 12_345.
     */
    private final Object recordSubscription(final Continuation continuation, final Object input) {
        CustomerInfo purchase = (CustomerInfo) input;
        AnalyticsTracker tracker = (AnalyticsTracker) this.target;
        tracker.getClass();
        // Only the first active entitlement in the map's value order is reported; any further
        // active entitlements are left out of the event.
        EntitlementInfo plus = (EntitlementInfo) CollectionsKt
                .firstOrNull((Iterable) purchase.getEntitlements().getActive().values());
        if (plus != null) {
            String userId = ((AuthSession) tracker.authSession).getUserId();
            boolean isTrial = plus.getPeriodType() == PeriodType.TRIAL;
            boolean willRenew = plus.getWillRenew();
            String productIdentifier = plus.getProductIdentifier();
            // Integer division truncates, so 1_999 ms becomes 1 second rather than 2.
            long purchasedAt = plus.getOriginalPurchaseDate().getTime() / 1000L;
            Date expirationDate = plus.getExpirationDate();
            PropertyPair unsubscribePair = null;
            Number expiration;
            if (expirationDate != null) {
                expiration = expirationDate.getTime() / 1000L;
            } else {
                expiration = null;
            }
            Date unsubscribeDetectedAt = plus.getUnsubscribeDetectedAt();
            Number unsubscribed;
            if (unsubscribeDetectedAt != null) {
                unsubscribed = unsubscribeDetectedAt.getTime() / 1000L;
            } else {
                unsubscribed = null;
            }
            // A null product identifier throws NullPointerException here, before any event is
            // built.
            productIdentifier.getClass();
            // Optional values become null pairs that filterNotNull drops, so the userId,
            // expirationDate and unsubscribeDetectedAt keys are missing from the map when their
            // values are absent.
            PropertyPair userIdPair = userId != null ? new PropertyPair("userId", userId) : null;
            Boolean trialValue = isTrial;
            PropertyPair trialPair = new PropertyPair("isTrial", trialValue);
            Boolean renewValue = willRenew;
            PropertyPair renewPair = new PropertyPair("willRenew", renewValue);
            PropertyPair productPair = new PropertyPair("productIdentifier", productIdentifier);
            Long purchasedValue = purchasedAt;
            PropertyPair purchasePair = new PropertyPair("originalPurchaseDate", purchasedValue);
            PropertyPair expirationPair;
            if (expiration != null) {
                Long expirationValue = expiration.longValue();
                expirationPair = new PropertyPair("expirationDate", expirationValue);
            } else {
                expirationPair = null;
            }
            if (unsubscribed != null) {
                Long unsubscribedValue = unsubscribed.longValue();
                unsubscribePair = new PropertyPair("unsubscribeDetectedAt", unsubscribedValue);
            }
            Map properties = MapUtils.toMap(ArrayUtils2.filterNotNull(new PropertyPair[]{userIdPair, trialPair, renewPair,
                    productPair, purchasePair, expirationPair, unsubscribePair}));
            tracker.track(new TrackedEvent("Plus State", properties));
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles kind 14: publishes the latest Firebase session configs into the shared
     * AtomicReference, replacing any earlier value so that later reads of the reference see the
     * new object.
     */
    private final Object setSessionConfigs(final Continuation continuation, final Object input) {
        SessionConfigs configs = (SessionConfigs) input;
        ((AtomicReference) this.target).set(configs);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Unboxing throws NullPointerException on a null value. The flag is logged, then
                // applied by a LocationUpdatesJob launched in the controller's scope.
                boolean enabled = (Boolean) value;
                LocationSourceController controller = (LocationSourceController) (LocationSourceHolder) this.target;
                controller.getClass();
                Logger2 logger = AppLog.logger;
                LogEntry logEntry = new LogEntry(0, enabled);
                AppLog.logger.log(logEntry);
                ScopeUtils.launch(controller.scope, null, new LocationUpdatesJob(controller, enabled, null));
                return Unit.INSTANCE;
            }
            case 1: {
                Location location = (Location) value;
                // Work for this location runs in a ReconnectObserver launched in the holder's
                // settings scope rather than inline.
                InputConnectionHolder holder = (InputConnectionHolder) this.target;
                ScopeUtils.launch((SettingsStore) holder.settings, null, new ReconnectObserver(20, null, holder, location));
                return Unit.INSTANCE;
            }
            case 2: {
                // Handles each route snapshot: starts a request loop when a bike type and device
                // are known, then branches on the navigation mode. Mode index 1 maps and sends
                // advertisement parameters, index 2 runs turn notifications, climb screen handling
                // and map packet building, and index 3 or a null mode does nothing further.
                RouteSnapshot snapshot = (RouteSnapshot) value;
                AdvertisementSource apc = (AdvertisementSource) this.target;
                DeviceConnection requester = apc.request;
                BikeType type = DeviceChecks.resolveBikeType(requester);
                // The RequestDispatcher loop is launched only when both the bike type and the
                // device state are available; the mode handling below runs in every case.
                if (type != null) {
                    DeviceState state = ((DeviceConnectionImpl) requester).getDevice();
                    if (state != null) {
                        RequestDispatcher loop = new RequestDispatcher(apc, snapshot, type, state, null, 6);
                        ScopeUtils.launch(apc.scope, null, loop);
                    }
                }
                // The mode depends on the connection and the clock's current time; OverlayKinds
                // maps its ordinal to the index tested below, and -1 stands for no mode.
                NavigationMode mode = ScopeUtils.resolveNavigationMode(apc.request, apc.clock.now());
                int modeIndex;
                if (mode == null) {
                    modeIndex = -1;
                } else {
                    modeIndex = OverlayKinds.$SwitchMap$unnamed$NavigationMode[mode.ordinal()];
                }
                if (modeIndex != -1) {
                    if (modeIndex != 1) {
                        if (modeIndex != 2) {
                            if (modeIndex != 3) {
                                // Any mapped index other than 1, 2 or 3 ends the handler here and
                                // returns null.
                                SwitchingCallback.throwNoSuchElement();
                                return null;
                            }
                        } else {
                            // Without a track variant nothing further is sent for this snapshot.
                            TrackRouteSnapshot snapshot2 = snapshot.toVariant();
                            if (snapshot2 != null) {
                                RideData data4 = apc.rideData.map(snapshot2);
                                // Notifications and climb screen handling are skipped once the
                                // speed tracker is finished, but the map packets further down are
                                // still built and sent.
                                if (!((SpeedTracker) apc.tracking.tracker).finished) {
                                    TurnNotificationType notificationType = apc.notifications.create(snapshot, data4);
                                    apc.notify(snapshot, data4, notificationType);
                                    // dispatched tells whether the font entry handled the turn
                                    // notification; the speed camera warning plays only when it
                                    // did not, and only if the source is enabled and speed camera
                                    // alerts are switched on.
                                    boolean dispatched = apc.fontEntry.dispatch(data4, notificationType,
                                            new ReferenceAdapter(1, apc, AdvertisementSource.class, "onTurnNotification",
                                            "onTurnNotification(Lco/brivarix/navigation/notifications/TurnNotificationType;)V",
                                            0, 6));
                                    if (apc.isEnabled()
                                            && (Boolean) ((AppPreferences2) apc.preferences).speedCameraAlerts.flow.getValue()
                                            && !dispatched) {
                                        WarningManager warningManager2 = apc.speedCameraEntry;
                                        SpeedCameraReference reference2 = new SpeedCameraReference(0, apc,
                                                AdvertisementSource.class, "onSpeedCameraNotification",
                                                "onSpeedCameraNotification()V", 0, 2);
                                        warningManager2.play(snapshot2.isOnRoute(), snapshot2.location, data4.positionA,
                                                data4.positionB, reference2);
                                    }
                                    ClimbTracker tracker = apc.climbTracker;
                                    SettingsStore scope9 = (SettingsStore) tracker.scope;
                                    DeviceConnection request2 = (DeviceConnection) tracker.request;
                                    // Climb screen handling needs all four conditions: navigating,
                                    // auto-show enabled, on route, and a notification type of
                                    // NONE.
                                    if (DeviceChecks.isNavigating(request2)
                                            && (Boolean) ((AppPreferences2) (PreferencesProvider) tracker.preferences)
                                                    .autoShowClimbScreen.flow.getValue()
                                            && snapshot2.isOnRoute() && notificationType == TurnNotificationType.NONE) {
                                        ElevationList elevationList = snapshot2.trackRoute.elevations;
                                        ClimbState state3 = (ClimbState) snapshot2.elevationGain.getValue();
                                        // A new elevation list forgets the tracked climb index, so
                                        // a climb on the new list is treated as newly entered.
                                        if (!EqualityUtil.equal((ElevationList) tracker.currentElevations, elevationList)) {
                                            tracker.currentIndex = null;
                                            tracker.currentElevations = elevationList;
                                        }
                                        // Entering a climb (index present, none tracked) records
                                        // it and launches update 0. Leaving one (index gone, one
                                        // tracked) clears it and launches update 1 only if the
                                        // device currently shows the elevation overview screen.
                                        if ((state3 != null ? Integer.valueOf(state3.currentClimbIndex) : null) != null
                                                && (Integer) tracker.currentIndex == null) {
                                            tracker.currentIndex = state3.currentClimbIndex;
                                            ScopeUtils.launch(scope9, null, new ClimbTrackerUpdate(tracker, null, 0));
                                        } else if ((state3 != null ? Integer.valueOf(state3.currentClimbIndex) : null) == null
                                                && (Integer) tracker.currentIndex != null) {
                                            tracker.currentIndex = null;
                                            BeelineDeviceScreenType screen = (BeelineDeviceScreenType)
                                                    ((DeviceConnectionImpl) request2).screenState.getValue();
                                            DeviceScreenLoop screenLoop;
                                            if (screen instanceof DeviceScreenLoop) {
                                                screenLoop = (DeviceScreenLoop) screen;
                                            } else {
                                                screenLoop = null;
                                            }
                                            if ((screenLoop != null ? screenLoop.screen : null) == ScreenType.ELEVATION_OVERVIEW) {
                                                ScopeUtils.launch(scope9, null, new ClimbTrackerUpdate(tracker, null, 1));
                                            }
                                        }
                                    }
                                }
                                // Map packets are built for every variant snapshot; the device's
                                // ROUTE_MAP_FLAG chooses the projected message format below over
                                // the legacy byte format.
                                DeviceState deviceState2 = ((DeviceConnectionImpl) apc.request).getDevice();
                                deviceState2.getClass();
                                ArrayList packets;
                                if (deviceState2.has(ByteBoolean.ROUTE_MAP_FLAG)) {
                                    PendingEntry2 deviceMessenger = apc.pending;
                                    RouteGeometry geometry = data4.geometry;
                                    BikeType pc6 = DeviceChecks.resolveBikeType(apc.request);
                                    pc6.getClass();
                                    DeviceState deviceState3 = ((DeviceConnectionImpl) apc.request).getDevice();
                                    deviceState3.getClass();
                                    boolean isEnabled2 = apc.isEnabled();
                                    Location location3 = geometry.location;
                                    ArrayList messenger2 = new ArrayList<>();
                                    // payload holds the location of the previous frame; on the
                                    // first frame it is seeded with the current one, so movement
                                    // is computed between two equal locations.
                                    Location previousLocation = deviceMessenger.payload;
                                    if (previousLocation == null) {
                                        deviceMessenger.payload = location3;
                                        previousLocation = location3;
                                    }
                                    previousLocation.getClass();
                                    // movement is the offset from the previous frame's location
                                    // and is later scaled into the header; payload then moves on
                                    // to the current location for the next frame.
                                    ScreenPoint movement = Projection.project(location3, previousLocation);
                                    deviceMessenger.payload = location3;
                                    ArrayList climbs = geometry.climbs;
                                    // Every projection below uses the current location as its
                                    // reference, so all ScreenPoints in this frame share one
                                    // coordinate system.
                                    ArrayList aheadCoordinates = ListUtils.flatten(geometry.routeAhead);
                                    ArrayList aheadPoints = new ArrayList<>(IterableUtils.sizeOrDefault(aheadCoordinates, 10));
                                    for (Coordinate point : (ArrayList<Coordinate>) aheadCoordinates) {
                                        aheadPoints.add(Projection.project(point, location3));
                                    }
                                    ArrayList behindCoordinates = ListUtils.flatten(geometry.routeBehind);
                                    ArrayList behindPoints = new ArrayList<>(IterableUtils.sizeOrDefault(behindCoordinates, 10));
                                    for (Coordinate point : (ArrayList<Coordinate>) behindCoordinates) {
                                        behindPoints.add(Projection.project(point, location3));
                                    }
                                    Iterable markers = geometry.markers;
                                    ArrayList markerPoints = new ArrayList<>(IterableUtils.sizeOrDefault(markers, 10));
                                    for (Coordinate point : (Iterable<Coordinate>) markers) {
                                        markerPoints.add(Projection.project(point, location3));
                                    }
                                    Iterable segments = geometry.segments;
                                    ArrayList segmentPairs = new ArrayList<>(IterableUtils.sizeOrDefault(segments, 10));
                                    // Each segment keeps both of its ends together so that
                                    // visibility can be tested per pair later on.
                                    for (CoordinatePair pair : (Iterable<CoordinatePair>) segments) {
                                        Coordinate p1 = pair.first;
                                        Coordinate q2 = pair.second;
                                        ScreenPoint item = Projection.project(p1, location3);
                                        ScreenPoint item2 = Projection.project(q2, location3);
                                        segmentPairs.add(new PointPair(item, item2));
                                    }
                                    ScreenPoint originPoint = Projection.project(geometry.origin, location3);
                                    ScreenPoint destinationPoint = Projection.project(geometry.destination, location3);
                                    ArrayList waypoints = geometry.waypoints;
                                    ArrayList waypointPoints = new ArrayList<>(IterableUtils.sizeOrDefault(waypoints, 10));
                                    // Waypoint numbers travel with their projected points so the
                                    // number can become the point's code.
                                    for (WaypointPosition waypointPosition : (ArrayList<WaypointPosition>) waypoints) {
                                        ScreenPoint eventOrigin = Projection.project(waypointPosition.coordinate, location3);
                                        int number = waypointPosition.number;
                                        waypointPoints.add(new NumberedPoint(eventOrigin, number));
                                    }
                                    Coordinate nextWaypoint = geometry.nextWaypoint;
                                    ArrayList nextWaypointPoints;
                                    // The next-waypoint line runs from the current location to
                                    // that waypoint; only its projected end point is used later.
                                    if (nextWaypoint != null) {
                                        Iterable nextWaypointLine = EqualityUtil.listOf(new Coordinate[]{geometry.location, nextWaypoint});
                                        nextWaypointPoints = new ArrayList<>(IterableUtils.sizeOrDefault(nextWaypointLine, 10));
                                        for (Coordinate point : (Iterable<Coordinate>) nextWaypointLine) {
                                            nextWaypointPoints.add(Projection.project(point, location3));
                                        }
                                    } else {
                                        nextWaypointPoints = null;
                                    }
                                    ArrayList alerts = geometry.alerts;
                                    ArrayList alertPoints = new ArrayList<>(IterableUtils.sizeOrDefault(alerts, 10));
                                    for (FlaggedCoordinate alert : (ArrayList<FlaggedCoordinate>) alerts) {
                                        ScreenPoint point = Projection.project(alert.coordinate, location3);
                                        boolean flag = alert.flag;
                                        alertPoints.add(new FlaggedPoint(point, flag));
                                    }
                                    ArrayList climbStarts = new ArrayList<>(IterableUtils.sizeOrDefault(climbs, 10));
                                    // climbs is walked twice, once for start points and once for
                                    // end points, giving two lists of equal length.
                                    for (CoordinateRange restriction : (ArrayList<CoordinateRange>) climbs) {
                                        climbStarts.add(Projection.project(restriction.start, location3));
                                    }
                                    ArrayList climbEnds = new ArrayList<>(IterableUtils.sizeOrDefault(climbs, 10));
                                    for (CoordinateRange restriction2 : (ArrayList<CoordinateRange>) climbs) {
                                        climbEnds.add(Projection.project(restriction2.end, location3));
                                    }
                                    ArrayList extraCoordinates = geometry.extraPoints;
                                    ArrayList extraPointList = new ArrayList<>(IterableUtils.sizeOrDefault(extraCoordinates, 10));
                                    for (Coordinate point : (ArrayList<Coordinate>) extraCoordinates) {
                                        extraPointList.add(Projection.project(point, location3));
                                    }
                                    Double bearing = geometry.location.bearing;
                                    // Heading is the location's bearing in degrees, or 0 when it
                                    // has none.
                                    float heading = bearing != null ? (float) bearing.doubleValue() : 0.0F;
                                    Location turnByTurn4 = geometry.location;
                                    // Speed counts as 0 whenever the location has no bearing, so
                                    // for such fixes only thresholds at or below zero qualify.
                                    float speed = turnByTurn4.bearing == null ? 0.0F : turnByTurn4.speed;
                                    // The header's first field is the low byte of the sequence
                                    // read before the increment at the end, so this frame carries
                                    // the current number.
                                    int priority = deviceMessenger.sequence & 0xff;
                                    ProjectionMatrix defaultMatrix = ZoomLevels.defaultMatrix;
                                    // Converts degrees to radians (the constant is pi/180); the
                                    // sine and cosine of the heading rotate the zoom matrix below.
                                    double radians = heading * 0.017453292519943295;
                                    float mat0y = (float) Math.sin(radians);
                                    float mat1x = (float) Math.cos(radians);
                                    // pick the matrix of the highest speed threshold not above the current speed
                                    Map matricesBySpeed = ZoomLevels.matricesBySpeed;
                                    // Example: thresholds 0, 5 and 10 with a speed of 7 keep 0 and
                                    // 5, and the maximum search below chooses 5. A speed below
                                    // every threshold keeps none, and the default matrix is used.
                                    LinkedHashMap eligible = new LinkedHashMap<>();
                                    for (Map.Entry speedEntry : (Set<Map.Entry>) matricesBySpeed.entrySet()) {
                                        if (((Number) speedEntry.getKey()).floatValue() <= speed) {
                                            eligible.put(speedEntry.getKey(), speedEntry.getValue());
                                        }
                                    }
                                    Iterator iterator3 = ((Iterable) eligible.entrySet()).iterator();
                                    Object best;
                                    if (!iterator3.hasNext()) {
                                        best = null;
                                    } else {
                                        best = iterator3.next();
                                        if (iterator3.hasNext()) {
                                            float m = ((Number) ((Map.Entry) best).getKey()).floatValue();
                                            do {
                                                Object candidate = iterator3.next();
                                                float candidateKey = ((Number) ((Map.Entry) candidate).getKey()).floatValue();
                                                // Only a strictly larger key replaces the best
                                                // entry, so the loop ends holding the largest key
                                                // among the eligible ones.
                                                if (Float.compare(m, candidateKey) < 0) {
                                                    m = candidateKey;
                                                    best = candidate;
                                                }
                                            } while (iterator3.hasNext());
                                        }
                                    }
                                    Map.Entry entry4 = (Map.Entry) best;
                                    ProjectionMatrix matrix3;
                                    // A missing entry and a null matrix both fall back to the
                                    // default matrix.
                                    if (entry4 == null || (matrix3 = (ProjectionMatrix) entry4.getValue()) == null) {
                                        matrix3 = ZoomLevels.defaultMatrix;
                                    }
                                    float[][] items = matrix3.transform;
                                    // Each forward row is rotated by the heading in its first two
                                    // components while the third stays. Example: heading 90
                                    // degrees gives sin 1 and cos 0, so a row (a, b, c) becomes
                                    // (b, -a, c).
                                    float[] row0 = items[0];
                                    float[][] points = new float[3][];
                                    points[0] = new float[]{row0[1] * mat0y + row0[0] * mat1x, row0[1] * mat1x + -row0[0] * mat0y,
                                            row0[2]};
                                    float[] row1 = items[1];
                                    points[1] = new float[]{row1[1] * mat0y + row1[0] * mat1x, row1[1] * mat1x + -row1[0] * mat0y,
                                            row1[2]};
                                    float[] row2 = items[2];
                                    points[2] = new float[]{row2[1] * mat0y + row2[0] * mat1x, row2[1] * mat1x + -row2[0] * mat0y,
                                            row2[2]};
                                    // The inverse is rotated by mixing rows 0 and 1 instead of
                                    // columns, and row 2 is copied. At heading 0 (sin 0, cos 1)
                                    // both rotated matrices equal the selected ones.
                                    float[][] inverse = matrix3.inverseTransform;
                                    float[] inverse0 = inverse[0];
                                    float[] inverse1 = inverse[1];
                                    float[][] rotatedInverse = new float[3][];
                                    rotatedInverse[0] = new float[]{inverse1[0] * mat0y + inverse0[0] * mat1x,
                                            inverse1[1] * mat0y + inverse0[1] * mat1x,
                                            inverse1[2] * mat0y + inverse0[2] * mat1x};
                                    rotatedInverse[1] = new float[]{inverse1[0] * mat1x + -inverse0[0] * mat0y,
                                            inverse1[1] * mat1x + -inverse0[1] * mat0y,
                                            inverse1[2] * mat1x + -inverse0[2] * mat0y};
                                    float[] inverse2 = inverse[2];
                                    rotatedInverse[2] = new float[]{inverse2[0], inverse2[1], inverse2[2]};
                                    // rotation keeps the selected matrix's scale and serves every
                                    // visibility test and every clip below.
                                    ProjectionMatrix rotation = new ProjectionMatrix(points, rotatedInverse, matrix3.scale);
                                    DeviceState climbFlag = ByteBoolean.CLIMB_FLAG;
                                    ArrayList messages = new ArrayList<>();
                                    // Movement is scaled by 10 and truncated toward zero: 1.27
                                    // gives 12 and -0.09 gives 0.
                                    int offsetX = (int) (movement.x * 10.0F);
                                    int offsetY = (int) (movement.y * 10.0F);
                                    int mapType = MessageType.Map.getValue();
                                    // The map header is the first message of every frame built
                                    // here.
                                    byte[] mapHeader = new co.brivarix.proto.Map(priority, 0, 10, offsetX, offsetY, null, 32, null)
                                            .encode();
                                    messages.add(new DeviceMessage(mapHeader, mapType));
                                    ArrayList remaining = new ArrayList<>();
                                    for (Object next : segmentPairs) {
                                        PointPair pair = (PointPair) next;
                                        boolean firstVisible = HorizontalBandMapper3.isInside(pair.first, rotation);
                                        // A segment is kept when either end is inside; the
                                        // non-short-circuit | evaluates both tests but yields the
                                        // same result as ||.
                                        if (HorizontalBandMapper3.isInside(pair.second, rotation) | firstVisible) {
                                            remaining.add(next);
                                        }
                                    }
                                    // Kept pairs are grouped by chunked with size and step 64;
                                    // each group of up to 64 pairs flattens below into up to 128
                                    // points, both ends of each pair in order.
                                    ArrayList chunkedRemaining = CollectionsKt.chunked(64, 64, remaining);
                                    ArrayList segmentMessages = new ArrayList<>();
                                    Iterator iterator2 = chunkedRemaining.iterator();
                                    while (iterator2.hasNext()) {
                                        Iterable chunk = (List) iterator2.next();
                                        ArrayList pos = new ArrayList<>();
                                        Iterator pairIterator = chunk.iterator();
                                        while (pairIterator.hasNext()) {
                                            ScreenPoint[] ends = new ScreenPoint[2];
                                            PointPair pTo = (PointPair) pairIterator.next();
                                            ends[0] = pTo.first;
                                            ends[1] = pTo.second;
                                            CollectionsKt.addAllTo(EqualityUtil.listOf(ends), pos);
                                        }
                                        // Each group becomes one or more line messages of type 3,
                                        // appended after the header.
                                        CollectionsKt.addAllTo(HorizontalBandMapper3.encodeLine((byte) 3, pos), segmentMessages);
                                    }
                                    messages.addAll(segmentMessages);
                                    // Behind and ahead polylines are clipped to the rotated view
                                    // first, and each clipped piece is encoded as its own line,
                                    // behind before ahead.
                                    ArrayList behindLines = HorizontalBandMapper3.clipLines(behindPoints, rotation);
                                    ArrayList behindMessages = new ArrayList<>();
                                    for (List line : (ArrayList<List>) behindLines) {
                                        CollectionsKt.addAllTo(HorizontalBandMapper3.encodeLine((byte) 2, line), behindMessages);
                                    }
                                    messages.addAll(behindMessages);
                                    ArrayList aheadLines = HorizontalBandMapper3.clipLines(aheadPoints, rotation);
                                    ArrayList aheadMessages = new ArrayList<>();
                                    for (List line : (ArrayList<List>) aheadLines) {
                                        CollectionsKt.addAllTo(HorizontalBandMapper3.encodeLine((byte) 1, line), aheadMessages);
                                    }
                                    messages.addAll(aheadMessages);
                                    ArrayList visibleMarkers = new ArrayList<>();
                                    // Markers, origin, destination, waypoints and alerts are each
                                    // sent only when their point lies inside the rotated view.
                                    for (Object element : markerPoints) {
                                        if (HorizontalBandMapper3.isInside((ScreenPoint) element, rotation)) {
                                            visibleMarkers.add(element);
                                        }
                                    }
                                    ArrayList markerMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleMarkers, 10));
                                    for (ScreenPoint point : (ArrayList<ScreenPoint>) visibleMarkers) {
                                        markerMessages.add(HorizontalBandMapper3.encodePoint((byte) -54, point));
                                    }
                                    messages.addAll(markerMessages);
                                    if (HorizontalBandMapper3.isInside(originPoint, rotation)) {
                                        messages.add(HorizontalBandMapper3.encodePoint((byte) -56, originPoint));
                                    }
                                    if (HorizontalBandMapper3.isInside(destinationPoint, rotation)) {
                                        messages.add(HorizontalBandMapper3.encodePoint((byte) -55, destinationPoint));
                                    }
                                    ArrayList visibleWaypoints = new ArrayList<>();
                                    for (Object element : waypointPoints) {
                                        if (HorizontalBandMapper3.isInside(((NumberedPoint) element).point, rotation)) {
                                            visibleWaypoints.add(element);
                                        }
                                    }
                                    ArrayList waypointMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleWaypoints, 10));
                                    for (NumberedPoint waypoint : (ArrayList<NumberedPoint>) visibleWaypoints) {
                                        // The code byte is the waypoint number plus 101, so
                                        // waypoint 0 is sent as 101 and waypoint 2 as 103.
                                        waypointMessages.add(HorizontalBandMapper3.encodePoint((byte) (waypoint.number + 101),
                                                waypoint.point));
                                    }
                                    messages.addAll(waypointMessages);
                                    ScreenPoint nextWaypointPoint;
                                    // The last of the two projected points is the next waypoint
                                    // itself.
                                    if (nextWaypointPoints != null) {
                                        nextWaypointPoint = (ScreenPoint) CollectionsKt.lastOrNull(nextWaypointPoints);
                                    } else {
                                        nextWaypointPoint = null;
                                    }
                                    if (nextWaypointPoint != null) {
                                        // The line from (0, 0) to the waypoint is clipped to the
                                        // view and only the end of its last clipped piece is sent,
                                        // so the point sent lies on the clipped line rather than
                                        // at the waypoint; nothing is sent when clipping leaves no
                                        // piece.
                                        List clippedLine = (List) CollectionsKt.lastOrNull(HorizontalBandMapper3.clipLines(
                                                EqualityUtil.listOf(new ScreenPoint[]{new ScreenPoint(0.0F, 0.0F), nextWaypointPoint}),
                                                rotation));
                                        if (clippedLine != null) {
                                            ScreenPoint lineEnd = (ScreenPoint) CollectionsKt.lastOrNull(clippedLine);
                                            if (lineEnd != null) {
                                                messages.add(HorizontalBandMapper3.encodePoint((byte) -53, lineEnd));
                                            }
                                        }
                                    }
                                    ArrayList visibleAlerts = new ArrayList<>();
                                    for (Object element : alertPoints) {
                                        if (HorizontalBandMapper3.isInside(((FlaggedPoint) element).point, rotation)) {
                                            visibleAlerts.add(element);
                                        }
                                    }
                                    ArrayList alertMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleAlerts, 10));
                                    for (FlaggedPoint alert : (ArrayList<FlaggedPoint>) visibleAlerts) {
                                        // The alert's flag chooses between its two point codes.
                                        alertMessages.add(HorizontalBandMapper3.encodePoint(alert.flag ? (byte) -52 : (byte) -51,
                                                alert.point));
                                    }
                                    messages.addAll(alertMessages);
                                    // Climb start and end points are added only for VELO2 devices
                                    // that report CLIMB_FLAG, all starts before all ends.
                                    if (pc6 == BikeType.VELO2 && deviceState3.has(climbFlag)) {
                                        ArrayList visibleStarts = new ArrayList<>();
                                        for (Object element : climbStarts) {
                                            if (HorizontalBandMapper3.isInside((ScreenPoint) element, rotation)) {
                                                visibleStarts.add(element);
                                            }
                                        }
                                        ArrayList startMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleStarts, 10));
                                        for (ScreenPoint point : (ArrayList<ScreenPoint>) visibleStarts) {
                                            startMessages.add(HorizontalBandMapper3.encodePoint((byte) -50, point));
                                        }
                                        messages.addAll(startMessages);
                                        ArrayList visibleEnds = new ArrayList<>();
                                        for (Object element : climbEnds) {
                                            if (HorizontalBandMapper3.isInside((ScreenPoint) element, rotation)) {
                                                visibleEnds.add(element);
                                            }
                                        }
                                        ArrayList endMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleEnds, 10));
                                        for (ScreenPoint point : (ArrayList<ScreenPoint>) visibleEnds) {
                                            endMessages.add(HorizontalBandMapper3.encodePoint((byte) -49, point));
                                        }
                                        messages.addAll(endMessages);
                                    }
                                    // Extra points need the source enabled, a MOTO2 device and the
                                    // same CLIMB_FLAG capability.
                                    if (isEnabled2 && pc6 == BikeType.MOTO2 && deviceState3.has(climbFlag)) {
                                        ArrayList visibleExtras = new ArrayList<>();
                                        for (Object element : extraPointList) {
                                            if (HorizontalBandMapper3.isInside((ScreenPoint) element, rotation)) {
                                                visibleExtras.add(element);
                                            }
                                        }
                                        ArrayList extraMessages = new ArrayList<>(IterableUtils.sizeOrDefault(visibleExtras, 10));
                                        for (ScreenPoint point : (ArrayList<ScreenPoint>) visibleExtras) {
                                            extraMessages.add(HorizontalBandMapper3.encodePoint((byte) -48, point));
                                        }
                                        messages.addAll(extraMessages);
                                    }
                                    int commandType = MessageType.Command.getValue();
                                    // The end-of-transmission command is added last, after every
                                    // map item.
                                    byte[] endOfTransmission = new Command(Command.CommandType.END_OF_TRANSMISSION, null, 2, null)
                                            .encode();
                                    messages.add(new DeviceMessage(endOfTransmission, commandType));
                                    // A message over 512 bytes is reported as an error and then
                                    // dropped by the filter below; the rest of the frame is still
                                    // sent.
                                    for (DeviceMessage message : (ArrayList<DeviceMessage>) messages) {
                                        byte[] payload = message.payload;
                                        if (payload.length > 512) {
                                            Logger2 logger3 = AppLog.logger;
                                            String text = StringTemplates.format(message.type, payload.length,
                                                    "Device map message too large: type=", ", size=", ", max=512");
                                            IllegalStateException illegalStateException = new IllegalStateException(text);
                                            AppLog.logger.reportError(illegalStateException);
                                        }
                                    }
                                    ArrayList sendable = new ArrayList<>();
                                    for (Object element : messages) {
                                        if (((DeviceMessage) element).payload.length <= 512) {
                                            sendable.add(element);
                                        }
                                    }
                                    ArrayList chunks = new ArrayList<>();
                                    // PacketSplitter may turn one message into several chunks, all
                                    // kept in message order.
                                    for (DeviceMessage message : (ArrayList<DeviceMessage>) sendable) {
                                        CollectionsKt.addAllTo(PacketSplitter.split(message), chunks);
                                    }
                                    ArrayList framed = new ArrayList<>(IterableUtils.sizeOrDefault(chunks, 10));
                                    // Every outgoing chunk starts with the SET_POLYLINE opcode
                                    // byte followed by the chunk's bytes.
                                    for (byte[] chunk : (ArrayList<byte[]>) chunks) {
                                        framed.add(ArrayUtils2.concat(new byte[]{DeviceOpcode.SET_POLYLINE.toByte()}, chunk));
                                    }
                                    messenger2.addAll(framed);
                                    // the sequence number wraps from 127 back to 1
                                    if (Integer.compareUnsigned(deviceMessenger.sequence & 0xff, 127) >= 0) {
                                        // Example: 126 becomes 127 after this frame, and 127
                                        // resets to 1 instead of going on to 128.
                                        deviceMessenger.sequence = 1;
                                    } else {
                                        deviceMessenger.sequence++;
                                    }
                                    packets = messenger2;
                                } else {
                                    // Legacy format: points are projected around the current
                                    // location, shifted by -128 and scaled into a byte range, and
                                    // each item becomes a short packet starting with
                                    // LegacyMapEncoder.HEADER and a code byte. Unlike the
                                    // projected format, nothing is rotated by heading and no
                                    // sequence number is kept.
                                    RouteGeometry destrePoint5 = data4.geometry;
                                    Location location5 = destrePoint5.location;
                                    ScreenPoint center = PointUtils.toPoint(location5);
                                    // corner lies at bearing 315 from the current location;
                                    // doubling its offset from the center on each axis gives the
                                    // width and height mapped onto the byte range.
                                    ScreenPoint corner = PointUtils.toPoint(GeoUtils.offset(location5, 315.0, Math.sqrt(31250.0)));
                                    PointMapper projectPoint = new PointMapper(center, 4);
                                    // projectLines wraps projectPoint, so lines and single points
                                    // share the same center.
                                    PointMapper projectLines = new PointMapper(projectPoint, 5);
                                    float width = (center.x - corner.x) * 2.0F;
                                    float height = (center.y - corner.y) * 2.0F;
                                    List aheadLines = (List) projectLines.invoke(destrePoint5.routeAhead);
                                    List behindLines = (List) projectLines.invoke(destrePoint5.routeBehind);
                                    Iterable markers = destrePoint5.markers;
                                    ArrayList markerPoints = new ArrayList<>(IterableUtils.sizeOrDefault(markers, 10));
                                    for (Object marker : markers) {
                                        markerPoints.add(projectPoint.invoke(marker));
                                    }
                                    Iterable segments = destrePoint5.segments;
                                    ArrayList segmentPairs = new ArrayList<>(IterableUtils.sizeOrDefault(segments, 10));
                                    for (CoordinatePair pair : (Iterable<CoordinatePair>) segments) {
                                        Coordinate first = pair.first;
                                        Coordinate second = pair.second;
                                        ScreenPoint firstPoint = (ScreenPoint) projectPoint.invoke(first);
                                        ScreenPoint secondPoint = (ScreenPoint) projectPoint.invoke(second);
                                        segmentPairs.add(new PointPair(firstPoint, secondPoint));
                                    }
                                    ScreenPoint originPoint = (ScreenPoint) projectPoint.invoke(destrePoint5.origin);
                                    ScreenPoint destinationPoint = (ScreenPoint) projectPoint.invoke(destrePoint5.destination);
                                    ArrayList waypoints = destrePoint5.waypoints;
                                    ArrayList waypointPoints = new ArrayList<>(IterableUtils.sizeOrDefault(waypoints, 10));
                                    for (WaypointPosition waypoint : (ArrayList<WaypointPosition>) waypoints) {
                                        ScreenPoint point = (ScreenPoint) projectPoint.invoke(waypoint.coordinate);
                                        int number = waypoint.number + 1;
                                        waypointPoints.add(new NumberedPoint(point, number));
                                    }
                                    Coordinate nextWaypoint = destrePoint5.nextWaypoint;
                                    List nextWaypointLines;
                                    if (nextWaypoint != null) {
                                        nextWaypointLines = (List) projectLines.invoke(
                                                EqualityUtil.listOfSingle(new CoordinatePair(location5, nextWaypoint)));
                                    } else {
                                        nextWaypointLines = null;
                                    }
                                    ArrayList alerts = destrePoint5.alerts;
                                    ArrayList alertPoints = new ArrayList<>(IterableUtils.sizeOrDefault(alerts, 10));
                                    for (FlaggedCoordinate alert : (ArrayList<FlaggedCoordinate>) alerts) {
                                        ScreenPoint point = (ScreenPoint) projectPoint.invoke(alert.coordinate);
                                        boolean flag = alert.flag;
                                        alertPoints.add(new FlaggedPoint(point, flag));
                                    }
                                    ScreenPoint shift = new ScreenPoint(-128.0F, -128.0F);
                                    PointTranslation translation = new PointTranslation(shift);
                                    // The scale maps the full width and height onto 255 units; for
                                    // example, a width of 510 gives a factor of 0.5.
                                    PointScale scale = new PointScale(255.0F / width, 255.0F / height);
                                    PointTransform toBytePoint = new PointTransform(scale, translation);
                                    // Points, lines and segment pairs each get their own transform
                                    // built from the same translation and scale; points for which
                                    // toBytePoint returns null are skipped below.
                                    PointTransform toByteLines = new PointTransform(translation, scale, 1);
                                    PointTransform toByteSegments = new PointTransform(translation, scale, 2);
                                    ArrayList legacyPackets = new ArrayList<>();
                                    Iterable segmentLines = (Iterable) toByteSegments.invoke(segmentPairs);
                                    LegacyMapEncoder segmentEncoder = LegacyMapEncoder.INSTANCE;
                                    ArrayList segmentPackets = new ArrayList<>(IterableUtils.sizeOrDefault(segmentLines, 10));
                                    for (List line : (Iterable<List>) segmentLines) {
                                        segmentPackets.add(LegacyMapEncoder.encodeSegment(line));
                                    }
                                    CollectionsKt.addAllTo(segmentPackets, legacyPackets);
                                    Iterable behindByteLines = (Iterable) toByteLines.invoke(behindLines);
                                    ArrayList behindPackets = new ArrayList<>();
                                    for (List line : (Iterable<List>) behindByteLines) {
                                        LegacyMapEncoder behindEncoder = LegacyMapEncoder.INSTANCE;
                                        // Each line is cut into encoded chunks and followed by a
                                        // terminator packet of HEADER and 99, so every line ends
                                        // with its own terminator.
                                        CollectionsKt.addAllTo(CollectionsKt.plus(CollectionsKt.chunkedMap(line,
                                                new ReferenceAdapter(1, behindEncoder, LegacyMapEncoder.class, "behind",
                                                "behind(Ljava/util/List;)[B", 0, 4)),
                                                new byte[]{LegacyMapEncoder.HEADER, 99}), behindPackets);
                                    }
                                    CollectionsKt.addAllTo(behindPackets, legacyPackets);
                                    Iterable aheadByteLines = (Iterable) toByteLines.invoke(aheadLines);
                                    ArrayList aheadPackets = new ArrayList<>();
                                    for (List line : (Iterable<List>) aheadByteLines) {
                                        LegacyMapEncoder aheadEncoder = LegacyMapEncoder.INSTANCE;
                                        CollectionsKt.addAllTo(CollectionsKt.plus(CollectionsKt.chunkedMap(line,
                                                new ReferenceAdapter(1, aheadEncoder, LegacyMapEncoder.class, "ahead",
                                                "ahead(Ljava/util/List;)[B", 0, 5)),
                                                new byte[]{LegacyMapEncoder.HEADER, 99}), aheadPackets);
                                    }
                                    CollectionsKt.addAllTo(aheadPackets, legacyPackets);
                                    ArrayList visibleMarkers = new ArrayList<>();
                                    for (Object marker : markerPoints) {
                                        Object bytePoint = toBytePoint.invoke(marker);
                                        if (bytePoint != null) {
                                            visibleMarkers.add(bytePoint);
                                        }
                                    }
                                    LegacyMapEncoder markerEncoder = LegacyMapEncoder.INSTANCE;
                                    ArrayList markerPackets = new ArrayList<>(IterableUtils.sizeOrDefault(visibleMarkers, 10));
                                    for (BytePoint point : (ArrayList<BytePoint>) visibleMarkers) {
                                        point.getClass();
                                        // Each marker packet is four bytes: HEADER, the marker
                                        // code, then the x and y bytes.
                                        markerPackets.add(ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, 102},
                                                new byte[]{(byte) point.x, (byte) point.y}));
                                    }
                                    CollectionsKt.addAllTo(markerPackets, legacyPackets);
                                    BytePoint originBytes = (BytePoint) toBytePoint.invoke(originPoint);
                                    if (originBytes != null) {
                                        LegacyMapEncoder originEncoder = LegacyMapEncoder.INSTANCE;
                                        legacyPackets.add(ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, 100},
                                                new byte[]{(byte) originBytes.x, (byte) originBytes.y}));
                                    }
                                    BytePoint destinationBytes = (BytePoint) toBytePoint.invoke(destinationPoint);
                                    if (destinationBytes != null) {
                                        LegacyMapEncoder destinationEncoder = LegacyMapEncoder.INSTANCE;
                                        legacyPackets.add(ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, 101},
                                                new byte[]{(byte) destinationBytes.x, (byte) destinationBytes.y}));
                                    }
                                    ArrayList waypointPackets = new ArrayList<>();
                                    for (NumberedPoint waypoint : (ArrayList<NumberedPoint>) waypointPoints) {
                                        BytePoint waypointBytes = (BytePoint) toBytePoint.invoke(waypoint.point);
                                        byte[] packet;
                                        if (waypointBytes != null) {
                                            LegacyMapEncoder waypointEncoder = LegacyMapEncoder.INSTANCE;
                                            byte code = (byte) waypoint.number;
                                            packet = ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, code},
                                                    new byte[]{(byte) waypointBytes.x, (byte) waypointBytes.y});
                                        } else {
                                            packet = null;
                                        }
                                        if (packet != null) {
                                            waypointPackets.add(packet);
                                        }
                                    }
                                    CollectionsKt.addAllTo(waypointPackets, legacyPackets);
                                    if (nextWaypointLines != null) {
                                        // Only the last point of the first byte line toward the
                                        // next waypoint is sent.
                                        List firstLine = (List) CollectionsKt.firstElementOrNull((List) toByteLines.invoke(nextWaypointLines));
                                        if (firstLine != null) {
                                            BytePoint lineEnd = (BytePoint) CollectionsKt.lastOrNull(firstLine);
                                            if (lineEnd != null) {
                                                legacyPackets.add(ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, 103},
                                                        new byte[]{(byte) lineEnd.x, (byte) lineEnd.y}));
                                            }
                                        }
                                    }
                                    ArrayList alertPackets = new ArrayList<>();
                                    for (FlaggedPoint alert : (ArrayList<FlaggedPoint>) alertPoints) {
                                        ScreenPoint point = alert.point;
                                        boolean flag = alert.flag;
                                        BytePoint alertBytes = (BytePoint) toBytePoint.invoke(point);
                                        byte[] packet;
                                        if (alertBytes != null) {
                                            // Flagged alerts use code 104 and the rest use 105.
                                            int code = flag ? 104 : 105;
                                            packet = ArrayUtils2.concat(new byte[]{LegacyMapEncoder.HEADER, (byte) code},
                                                    new byte[]{(byte) alertBytes.x, (byte) alertBytes.y});
                                        } else {
                                            packet = null;
                                        }
                                        if (packet != null) {
                                            alertPackets.add(packet);
                                        }
                                    }
                                    CollectionsKt.addAllTo(alertPackets, legacyPackets);
                                    LegacyMapEncoder endEncoder = LegacyMapEncoder.INSTANCE;
                                    // The two-byte end packet closes the legacy frame after every
                                    // item.
                                    legacyPackets.add(new byte[]{LegacyMapEncoder.HEADER, 0});
                                    packets = legacyPackets;
                                }
                                // Both formats end in the same launch, which receives the ride
                                // data and the finished packet list.
                                ScopeUtils.launch(apc.scope, null, new CoroutineStateMachine3(13, null, apc, data4, packets));
                            }
                        }
                    } else {
                        // In this mode the snapshot is mapped to advertisement parameters,
                        // notifications are created from those parameters, and a ReconnectObserver
                        // launch receives them.
                        AdvertisementParams provider2 = apc.mapper.map(snapshot);
                        apc.notify(snapshot, provider2, apc.notifications.create(snapshot, provider2));
                        ScopeUtils.launch(apc.scope, null, new ReconnectObserver(21, null, apc, provider2));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3:
                return this.applyClimbState(continuation, value);
            case 4: {
                // A positive rating reports POSITIVE and queues HAPPY_FACE; a negative one reports
                // NEGATIVE and queues SAD_FACE. The callback runs inline before the alert launch.
                LocationRating rating = (LocationRating) value;
                RegexMatch tracker3 = (RegexMatch) this.target;
                ((RatingCallback) tracker3.ratingCallback).invoke(
                        rating.positive ? RoadRatingValue.POSITIVE : RoadRatingValue.NEGATIVE,
                        (DeviceConnection) tracker3.connection);
                RideAlert rideAlert = !rating.positive ? RideAlert.SAD_FACE : RideAlert.HAPPY_FACE;
                ScopeUtils.launch((SettingsStore) tracker3.scope, null, new ReconnectObserver(27, null, tracker3, rideAlert));
                return Unit.INSTANCE;
            }
            case 5: {
                BeelineDeviceMessage message = (BeelineDeviceMessage) value;
                // The only case that passes the continuation on: the sendMessage result, which may
                // be the suspension marker, goes straight back to the flow.
                return ((DeviceConnectionImpl) (DeviceConnection) this.target).sendMessage(message, continuation);
            }
            case 6: {
                BeelineDeviceScreenType deviceScreen = (BeelineDeviceScreenType) value;
                DeviceScreenHandler screenHandler = (DeviceScreenHandler) this.target;
                // Throws NullPointerException for a null screen value.
                deviceScreen.getClass();
                // Moving to a non-navigation screen while active clears active and sets pending;
                // while inactive, or on a navigation screen, neither flag changes.
                if (!deviceScreen.isNavigationScreen() && screenHandler.active) {
                    screenHandler.active = false;
                    screenHandler.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Location loc = (Location) value;
                StateHolder holder = (StateHolder) this.target;
                List route = holder.route;
                // first is set by the first location seen and is not overwritten here afterwards.
                if (holder.first == null) {
                    holder.first = loc;
                }
                // Distance is measured to the route point at the current index; route.get throws
                // when the index is outside the list.
                double dist = MiscUtils.haversineDistance(loc, (Coordinate) route.get(holder.index));
                Double bearing = loc.bearing;
                boolean withinProximity = dist <= 50.0;
                boolean withinBearing = bearing != null
                        && GeoUtils.isWithin(loc, (Coordinate) route.get(holder.index), bearing.doubleValue());
                // The index advances only when not yet at the last point, within 50.0 of the
                // target and passing the bearing check; a location without a bearing never
                // advances it. Example: on a three-point route, index 2 stays at 2.
                if (holder.index != route.size() - 1 && withinProximity && withinBearing) {
                    int index = holder.index;
                    holder.previousIndex = index;
                    holder.index = index + 1;
                }
                // last is updated and advance runs for every location, whether or not the index
                // moved.
                holder.last = loc;
                holder.advance();
                return Unit.INSTANCE;
            }
            case 8: {
                PairedDevice pairedDevice = (PairedDevice) value;
                ((DeviceRepositoryImpl) (DeviceRepository) this.target).addPairedDevice(pairedDevice);
                return Unit.INSTANCE;
            }
            case 9:
                return this.playTurnNotification(continuation, value);
            case 10:
                return this.reportReroute(continuation, value);
            case 11: {
                // intValue truncates any numeric type to an int before it is cached.
                int index = ((Number) value).intValue();
                ((MetricsHolder) this.target).session.waypointCache.cacheIndex(index);
                return Unit.INSTANCE;
            }
            case 12:
                return this.onLocationChanged(continuation, value);
            case 13:
                return this.recordSubscription(continuation, value);
            case 14:
                return this.setSessionConfigs(continuation, value);
            default: {
                // Every kind above 14 or below 0 lands here, treating the value as a location and
                // launching a SyncTask in the coordinator's scope.
                Location source = (Location) value;
                SyncCoordinator coordinator = (SyncCoordinator) this.target;
                ScopeUtils.launch(coordinator.scope, null, new SyncTask(21, null, coordinator, source));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Every kind applies the same test: the other object must be both a FlowCollector and a
     * FunctionAdapter, and the two function delegates must match under EqualityUtil.equal.
     * Equality therefore follows the receiver and the referenced method rather than object
     * identity.
     */
    @Override
    public final boolean equals(final Object obj) {
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 1:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 2:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 3:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 4:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 5:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 6:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 7:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 8:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 9:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 10:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 11:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 12:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 13:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            case 14:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;

            default:
                if ((obj instanceof FlowCollector) && (obj instanceof FunctionAdapter)) {
                    z = EqualityUtil.equal(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return z;
        }
    }

    /**
     * Builds a new reference object on each call, naming the receiver's method for this kind;
     * nothing is cached, so each equals and hashCode call allocates. Kind 5 uses FunctionReference
     * with a signature that takes a Continuation and returns Object, and every other kind uses
     * AdaptedFunctionReference.
     */
    @Override
    public final FunctionDelegate getFunctionDelegate() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return new AdaptedFunctionReference(2, 4, LocationSourceHolder.class, (LocationSourceHolder) target,
                        "setLocationUpdatesEnabled", "setLocationUpdatesEnabled(Z)V");
            case 1:
                return new AdaptedFunctionReference(2, 4, InputConnectionHolder.class, (InputConnectionHolder) target,
                        "onLocationUpdate", "onLocationUpdate(Lco/brivarix/coordinate/Location;)V");
            case 2:
                return new AdaptedFunctionReference(2, 4, AdvertisementSource.class, (AdvertisementSource) target, "onSnapshot",
                        "onSnapshot(Lco/brivarix/navigation/RouteSnapshot;)V");
            case 3:
                return new AdaptedFunctionReference(2, 4, Climate.class, (Climate) target, "updateClimbState",
                        "updateClimbState(Lco/brivarix/navigation/TrackRouteSnapshot;)V");
            case 4:
                return new AdaptedFunctionReference(2, 4, RegexMatch.class, (RegexMatch) target, "onRoadRatingEvent",
                        "onRoadRatingEvent(Lco/brivarix/device/BeelineDeviceNotification$UserAction$LocationRating;)V");
            case 5:
                return new FunctionReference(2, 0, DeviceConnection.class, (DeviceConnection) target, "sendMessage",
                        "sendMessage(Lco/brivarix/device/messages/BeelineDeviceMessage;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
            case 6:
                return new AdaptedFunctionReference(2, 4, DeviceScreenHandler.class, (DeviceScreenHandler) target,
                        "onDeviceScreenChanged", "onDeviceScreenChanged(Lco/brivarix/device/screen/BeelineDeviceScreenType;)V");
            case 7:
                return new AdaptedFunctionReference(2, 4, StateHolder.class, (StateHolder) target, "onLocation",
                        "onLocation(Lco/brivarix/coordinate/Location;)V");
            case 8:
                return new AdaptedFunctionReference(2, 4, DeviceRepository.class, (DeviceRepository) target, "addPairedDevice",
                        "addPairedDevice(Lco/brivarix/device/repository/PairedDevice;)V");
            case 9:
                return new AdaptedFunctionReference(2, 4, ObjectDescriptionBuilder.class, (ObjectDescriptionBuilder) target,
                        "update", "update(Lco/brivarix/navigation/RouteSnapshot;)V");
            case 10:
                return new AdaptedFunctionReference(2, 4, RideSession.class, (RideSession) target, "onNavigationEvent",
                        "onNavigationEvent(Lco/brivarix/navigation/NavigationEvent;)V");
            case 11:
                return new AdaptedFunctionReference(2, 4, MetricsHolder.class, (MetricsHolder) target,
                        "cacheCurrentWaypointIndex", "cacheCurrentWaypointIndex(I)V");
            case 12:
                return new AdaptedFunctionReference(2, 4, LocationHandler.class, (LocationHandler) target, "onLocation",
                        "onLocation(Lco/brivarix/coordinate/Location;)V");
            case 13:
                return new AdaptedFunctionReference(2, 4, AnalyticsTracker.class, (AnalyticsTracker) target, "recordPlusState",
                        "recordPlusState(Lcom/revenuecat/purchases/CustomerInfo;)V");
            case 14:
                return new AdaptedFunctionReference(2, 4, AtomicReference.class, (AtomicReference) target, "set",
                        "set(Ljava/lang/Object;)V");
            default:
                return new AdaptedFunctionReference(2, 4, SyncCoordinator.class, (SyncCoordinator) target, "onLocation",
                        "onLocation(Lco/brivarix/coordinate/Location;)V");
        }
    }

    /**
     * Every kind returns the hash of a freshly built function delegate, the same object that
     * equals compares, so the two methods stay in step.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            case 2:
                return this.getFunctionDelegate().hashCode();
            case 3:
                return this.getFunctionDelegate().hashCode();
            case 4:
                return this.getFunctionDelegate().hashCode();
            case 5:
                return this.getFunctionDelegate().hashCode();
            case 6:
                return this.getFunctionDelegate().hashCode();
            case 7:
                return this.getFunctionDelegate().hashCode();
            case 8:
                return this.getFunctionDelegate().hashCode();
            case 9:
                return this.getFunctionDelegate().hashCode();
            case 10:
                return this.getFunctionDelegate().hashCode();
            case 11:
                return this.getFunctionDelegate().hashCode();
            case 12:
                return this.getFunctionDelegate().hashCode();
            case 13:
                return this.getFunctionDelegate().hashCode();
            case 14:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
