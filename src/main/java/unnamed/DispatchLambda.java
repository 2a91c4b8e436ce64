/*
 * Runs one of many unrelated single-argument callbacks through a single Function1 class. The
 * constructor stores a case number plus two captured objects, and invoke casts target, argument
 * and the incoming value to the types that case expects. The callbacks cover map binding and
 * disposal, future completion, analytics plugin updates and log fields, activity results, viewport
 * mode requests, style import configuration, search results and layout placement. Nothing on an
 * instance changes after construction. Most cases return Unit; cases 0, 4 and 8 return a
 * DisposeAction, and case 3 returns whatever the captured Function2 yields.
 */
package unnamed;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.search.base.BaseResponseInfo;
import com.segment.analytics.kotlin.core.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// One class for several single-argument callbacks; classId selects which one runs.
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 17 pick named cases, and any other number falls through
     * to the placement branch.
     */
    public final int classId;
    /**
     * First captured object; its type depends on classId, and a mismatch surfaces as a
     * ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Second captured object, cast per case just like target.
     */
    public final Object argument;

    /**
     * super(1) records the arity of one that Lambda expects.
     */
    public DispatchLambda(int classId, Object target, Object argument) {
        super(1);
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Copies the fields into locals once, then switches on classId. The case fixes the input's
     * type, for example a Throwable for 1 and 15, a MapView for 9 and 10, and a Map for 11 and 14.
     */
    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Object argument = this.argument;
        switch (this.classId) {
            case 0:
                // Returns a DisposeAction for the captured owner, tagged with the code 4, instead
                // of Unit.
                return new DisposeAction((MapboxOwner) target, 4);
            case 1:
                Throwable failure = (Throwable) input;
                FutureCompleter futureCompleter = (FutureCompleter) target;
                // A null failure means normal completion, so the result is read from the captured
                // Fetcher.
                if (failure != null) {
                    // Cancellation marks the completer cancelled. The source, future and fetcher
                    // references are cleared only when cancelling the delegate future succeeds, so
                    // a failed cancel leaves them in place.
                    if (failure instanceof CancellationException) {
                        futureCompleter.cancelled = true;
                        CancellableFuture cancellableFuture = futureCompleter.future;
                        if (cancellableFuture != null && cancellableFuture.delegate.cancel(true)) {
                            futureCompleter.source = null;
                            futureCompleter.future = null;
                            futureCompleter.fetcher = null;
                        }
                    } else {
                        // Any other throwable is forwarded as a failure.
                        futureCompleter.fail(failure);
                    }
                } else {
                    Object result = ((Fetcher) argument).getResult();
                    futureCompleter.succeed(result);
                }
                return unit;
            case 2:
                AnalyticsPlugin analyticsPlugin = (AnalyticsPlugin) input;
                analyticsPlugin.update((Settings) target, (PluginUpdateType) argument);
                return unit;
            case 3:
                EffectScope effectScope = (EffectScope) input;
                // Passes the scope and the captured MapView to the captured two-argument function
                // and returns its result cast to EffectResult.
                return (EffectResult) ((Function2) target).invoke(effectScope, (MapView) argument);
            case 4:
                MapGesturesState gesturesState = (MapGesturesState) target;
                ExpandedState expandedState = gesturesState.expandedState;
                // Binds the map before the DisposeAction is created and returned.
                expandedState.bind((MapboxMap) argument);
                return new DisposeAction(gesturesState, 9);
            case 5:
                MapboxStyleManager mapboxStyleManager = (MapboxStyleManager) input;
                StyleImportHelper.applyStyleImport((ScreenHost) target, mapboxStyleManager, (StyleNode) argument);
                return unit;
            case 6:
                ActivityResult activityResult = (ActivityResult) input;
                int resultCode = activityResult.getResultCode();
                // -1 is Activity.RESULT_OK: the result code and data are forwarded together with
                // the login request code; any other code finishes the captured activity.
                if (resultCode == -1) {
                    ((com.facebook.login.i) target).i().k(LoginRequestType.Login.toRequestCode(), resultCode, activityResult.getData());
                } else {
                    ((FragmentActivity) argument).finish();
                }
                return unit;
            case 7:
                ((Number) input).intValue();
                ((Function1) target).invoke((MapboxEvent) argument);
                return unit;
            case 8:
                MapboxState mapboxState = (MapboxState) target;
                TemplateStringBuilder templateStringBuilder = mapboxState.mapHolder;
                templateStringBuilder.bind((MapboxMap) argument);
                return new DisposeAction(mapboxState, 14);
            case 9:
                MapView mapView = (MapView) input;
                CameraModeController controller = ViewportLookup.getController(mapView);
                FollowViewportOptions followOptions = (FollowViewportOptions) target;
                ViewportListener viewportListener = (ViewportListener) argument;
                // Counts the follow request before the state is built, so the counter rises even
                // if mapHandle turns out to be null.
                ViewportCounters.followPuck.increment();
                AnimatorConfig followProvider = controller.mapHandle;
                // mapHandle is read twice, once for the state and once for the MapStateController;
                // if either read is null, the call ends with an exception and no mode is
                // requested.
                if (followProvider == null) {
                    KotlinChecks.throwUninitialized("delegateProvider");
                    throw null;
                }
                FollowViewportState followState = new FollowViewportState(followProvider, followOptions);
                Object followShared = MapStateController.sharedInstance;
                AnimatorConfig followControllerProvider = controller.mapHandle;
                if (followControllerProvider == null) {
                    KotlinChecks.throwUninitialized("delegateProvider");
                    throw null;
                }
                // Hands the follow state to the camera controller, together with a controller that
                // wraps the same provider and the captured listener.
                controller.requestMode(followState, new MapStateController(followControllerProvider, viewportListener));
                return unit;
            case 10:
                MapView overviewMapView = (MapView) input;
                CameraModeController overviewController = ViewportLookup.getController(overviewMapView);
                OverviewOptions overviewOptions = (OverviewOptions) target;
                ViewportListener overviewListener = (ViewportListener) argument;
                // Same flow as case 9, but it counts an overview request and builds an
                // OverviewState from the captured options.
                ViewportCounters.overview.increment();
                AnimatorConfig overviewProvider = overviewController.mapHandle;
                if (overviewProvider == null) {
                    KotlinChecks.throwUninitialized("delegateProvider");
                    throw null;
                }
                OverviewState overviewState = new OverviewState(overviewProvider, overviewOptions);
                Object overviewShared = MapStateController.sharedInstance;
                AnimatorConfig overviewControllerProvider = overviewController.mapHandle;
                if (overviewControllerProvider == null) {
                    KotlinChecks.throwUninitialized("delegateProvider");
                    throw null;
                }
                overviewController.requestMode(overviewState, new MapStateController(overviewControllerProvider, overviewListener));
                return unit;
            case 11:
                Map map = (Map) input;
                // Fills log fields. The message is prefixed with event-. For a SegmentIoPlugin the
                // plugin entry is its name plus -Segment.io; for any other plugin it is the type,
                // a dash and the class.
                map.put("message", "event-" + ((com.segment.analytics.kotlin.core.a) target).h());
                AnalyticsPlugin plugin = (AnalyticsPlugin) argument;
                if (plugin instanceof SegmentIoPlugin) {
                    map.put("plugin", ((SegmentIoPlugin) plugin).name + "-Segment.io");
                } else {
                    map.put("plugin", plugin.getType() + "-" + String.valueOf(plugin.getClass()));
                }
                return unit;
            case 12:
                // Completes the pending request only when the incoming name equals the captured
                // file's name; other names are ignored.
                if (KotlinChecks.areEqual((String) input, ((File) target).getName())) {
                    RequestCompletion.complete((PendingRequest) argument, unit);
                }
                return unit;
            case 13:
                CameraOptions cameraOptions = (CameraOptions) input;
                // The camera options are forwarded only while the captured flag is still false.
                if (!((CompletionFlag) target).value) {
                    ((CallbackLambda) argument).invoke(cameraOptions);
                }
                return unit;
            case 14:
                Map errorMap = (Map) input;
                // Adds three error fields to the incoming map: the exception text, the captured
                // write key and a fixed message.
                errorMap.put("error", ((Exception) target).toString());
                errorMap.put("writekey", (String) argument);
                errorMap.put("message", "Error retrieving settings");
                return unit;
            case 15:
                Throwable cause = (Throwable) input;
                ((CallbackLambda) target).invoke(cause);
                RegexMatch regexMatch = (RegexMatch) argument;
                SimpleActor simpleActor = (SimpleActor) regexMatch.actor;
                simpleActor.close(false, cause);
                Unit delivered;
                // Fail every update still queued when the scope ends.
                do {
                    // Each message returned by poll has its ack completed exceptionally with the
                    // cause, or with a new CancellationException when the cause is null; the loop
                    // stops at the first null message.
                    Object message = ChannelHelper.getOrNull(simpleActor.poll());
                    if (message != null) {
                        ((ScopeArg) message).ack.completeExceptionally(cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause);
                        delivered = unit;
                    } else {
                        delivered = null;
                    }
                } while (delivered != null);
                return unit;
            case 16:
                Value value = (Value) target;
                // Logs the value and the node before applying the value to the node's map under
                // the node's import id and config name.
                MapboxLogger.logD("StyleConfigNode", "Setting style import config property " + value + " for " + argument);
                StyleConfigNode styleConfigNode = (StyleConfigNode) argument;
                styleConfigNode.mapboxMap.setStyleImportConfigProperty(styleConfigNode.importId, styleConfigNode.configName, value);
                return unit;
            case 17:
                SearchHits searchHits = (SearchHits) input;
                // Delivers the captured result list and response info to the incoming search
                // target.
                searchHits.deliver((ArrayList) target, (BaseResponseInfo) argument);
                return unit;
            default:
                // Places the captured item at offset 0, 0, using the layer node's zIndex.
                PlacementReceiver placementReceiver = (PlacementReceiver) input;
                LayerNode layerNode = (LayerNode) argument;
                placementReceiver.place((PlaceableItem) target, 0, 0, layerNode.zIndex);
                return unit;
        }
    }
}
