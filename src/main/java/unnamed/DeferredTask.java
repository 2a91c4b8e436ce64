/*
 * Packs several deferred jobs into one Runnable: the constructor stores four untyped arguments and
 * a kind, and run switches on the kind, casts the arguments to the types that branch needs and
 * does the work. The jobs are scheduling an event on a transport backend, setting GeoJSON source
 * data on a map style, reporting that failure, reflective billing product queries, rescheduling
 * work, running an on-device event prediction and updating a camera state holder. Branch 2 builds
 * a kind 3 task to deliver its error report later. Any throwable, checked or not, leaves run
 * unchanged through rethrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;
import com.mapbox.common.MapboxTracing;
import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorType;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxStyleManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * The required type of each argument field depends entirely on kind, so a task built with a
 * mismatched kind fails with ClassCastException at the first cast in run.
 */
public final class DeferredTask implements Runnable {
    /**
     * Selects the branch in run; 0 through 8 have their own cases, and every other value,
     * negatives included, runs the camera state update.
     */
    public final int kind;
    /**
     * Argument slots in constructor order; for example kind 0 expects scheduler, destination,
     * callback and event, while kind 3 expects style manager, error JSON, source handle and
     * timestamp.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
            int kind = this.kind;
            // Only branch 2 assigns message; if no error text is found it stays null, and
            // StringBuilder then appends the word null.
            String message = null;
            Object fourth = this.fourth;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        EventScheduler scheduler = (EventScheduler) first;
                        DestinationContext destination = (DestinationContext) second;
                        String backendName = destination.backendName;
                        ScheduleCallback callback = (ScheduleCallback) third;
                        PendingEvent event = (PendingEvent) fourth;
                        Logger logger = EventScheduler.LOGGER;
                        // Failures in backend lookup, decoration or persistence are reported
                        // through the callback instead of being thrown out of run.
                        try {
                            Backend backend = scheduler.backends.get(backendName);
                            // An unknown backend name gives null from the map lookup and is
                            // reported as an IllegalArgumentException.
                            if (backend == null) {
                                String error = "Transport backend '" + backendName + "' is not registered";
                                logger.warning(error);
                                callback.onScheduled(new IllegalArgumentException(error));
                            } else {
                                // The backend decorates the event first, so the decorated copy is
                                // the one persisted.
                                PendingEvent decorated = ((DefaultBackend) backend).decorate(event);
                                // Persistence runs inside the guard's critical section; success is
                                // reported only after runCritical returns, and an exception from
                                // it reaches the catch below and is passed to the callback
                                // instead.
                                scheduler.guard.runCritical(new PersistEventTask(scheduler, destination, decorated, 2));
                                callback.onScheduled(null);
                            }
                        } catch (Exception e) {
                            logger.warning("Error scheduling event " + e.getMessage());
                            callback.onScheduled(e);
                        }
                        return;
                    }
                case 1:
                    // Delegates entirely to a static helper on the Firestore client, passing the
                    // query, the list and the task completion source as given.
                    FirestoreClient.i((FirestoreClient) first, (Query) second, (List) third, (TaskCompletionSource) fourth);
                    return;
                case 2:
                    {
                        MapboxStyleManager manager = (MapboxStyleManager) first;
                        GeoJsonSourceHandle source = (GeoJsonSourceHandle) second;
                        String dataId = (String) third;
                        GeoJSONSourceData data = (GeoJSONSourceData) fourth;
                        // Tracing is read once so the begin and end of the trace section depend on
                        // the same value and stay balanced.
                        boolean platformTracingEnabled = MapboxTracing.INSTANCE.getPlatformTracingEnabled();
                        if (platformTracingEnabled) {
                            Trace.beginSection("mbx: GeoJSONSource#setSourceData");
                        }
                        Expected<String, None> expected;
                        Throwable failure;
                        // The labelled block lets the catch leave with expected null and failure
                        // set, while normal completion leaves failure null; the trace section is
                        // ended on both paths.
                        attempt: {
                            try {
                                expected = manager.setStyleGeoJSONSourceData(source.sourceId, dataId, data);
                            } catch (Throwable t) {
                                if (platformTracingEnabled) {
                                    Trace.endSection();
                                }
                                failure = t;
                                expected = null;
                                break attempt;
                            }
                            if (platformTracingEnabled) {
                                Trace.endSection();
                            }
                            failure = null;
                        }
                        // An error is reported when the call returned an error result or when it
                        // threw; a successful result without a throw does nothing more.
                        if (expected != null && expected.isError() || failure != null) {
                            JSONObject object = new JSONObject();
                            object.put("dataId", dataId);
                            StringBuilder builder = new StringBuilder("setStyleGeoJSONSourceData error: ");
                            String error;
                            // Both sources cannot be present together, since a throw leaves
                            // expected null; for example a thrown exception with message timeout
                            // gives the text setStyleGeoJSONSourceData error: timeout.
                            if (expected != null && (error = expected.getError()) != null) {
                                message = error;
                            } else if (failure != null) {
                                message = failure.getMessage();
                            }
                            object.put("message", builder.append(message).toString());
                            String json = object.toString();
                            // The timestamp is taken at failure time, not when the posted task
                            // later runs.
                            Date date = new Date();
                            // The warning is logged at once, while delivery to the loading error
                            // delegate is posted as a kind 3 task on the handler held by the
                            // source, so it runs on that handler's thread.
                            MapboxLogger.logW("GeoJsonSource", "set GeoJSON data error: ".concat(json));
                            ((Handler) source.handlerHolder.getValue()).post(new DeferredTask(manager, json, source, date, 3));
                        }
                        return;
                    }
                case 3:
                    {
                        MapboxStyleManager manager = (MapboxStyleManager) first;
                        String json = (String) second;
                        GeoJsonSourceHandle source = (GeoJsonSourceHandle) third;
                        Date date = (Date) fourth;
                        // Reports a SOURCE type loading error whose message is the JSON text from
                        // branch 2, with the source id and failure timestamp; the remaining
                        // argument is passed as null.
                        manager.getMapLoadingErrorDelegate()
                                .sendMapLoadingError(new MapLoadingError(MapLoadingErrorType.SOURCE, json, source.sourceId,
                                null, date));
                        return;
                    }
                case 4:
                    {
                        BillingClientBridge bridge = (BillingClientBridge) first;
                        Runnable runnable = (Runnable) second;
                        ProductKind productKind = (ProductKind) third;
                        ArrayList list = (ArrayList) fourth;
                        // Nothing runs once the crash shield has recorded this bridge class as
                        // crashing; branches 5 and 8 use the same guard.
                        if (!CrashShield.crashingObjects.contains(BillingClientBridge.class)) {
                            try {
                                // The listener is a dynamic proxy implementing the bridge's
                                // listener interface, so callbacks from the reflectively invoked
                                // query reach ProxyHandler along with the runnable.
                                Object[] args = new Object[2];
                                Class[] interfaces = new Class[1];
                                Class listenerClass = interfaces[0] = bridge.listenerClass;
                                Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), interfaces,
                                        new ProxyHandler(bridge, runnable, 1));
                                // The reflective call receives the built params first and the
                                // listener second, invoked on the bridge's client.
                                args[0] = bridge.paramsFactory.build(productKind, list);
                                args[1] = listener;
                                Checks.invokeMethod(bridge.clientClass, bridge.queryMethod, bridge.client(), args);
                            } catch (Throwable t) {
                                // Any throwable, reflection failures included, goes to the crash
                                // shield instead of propagating.
                                CrashShield.handleThrowable(BillingClientBridge.class, t);
                            }
                        }
                        return;
                    }
                case 5:
                    {
                        BillingQueryBridge bridge = (BillingQueryBridge) first;
                        Runnable runnable = (Runnable) second;
                        ProductKind productKind = (ProductKind) third;
                        ArrayList list = (ArrayList) fourth;
                        if (!CrashShield.crashingObjects.contains(BillingQueryBridge.class)) {
                            try {
                                Class[] interfaces = new Class[1];
                                // The runnable is wrapped in a one element array for ProxyHandler
                                // mode 2, whereas branch 4 passes it directly with mode 1.
                                Object listener = Proxy.newProxyInstance(
                                        (interfaces[0] = bridge.listenerClass).getClassLoader(), interfaces,
                                        new ProxyHandler(bridge, new Object[]{runnable}, 2));
                                // Unlike branch 4, params come from the bridge itself and a null
                                // result skips the query, so the proxy is created but never passed
                                // on.
                                Object params = bridge.buildParams(productKind, list);
                                if (params != null) {
                                    Checks.invokeMethod(bridge.clientClass, bridge.queryMethod, bridge.client(), params,
                                            listener);
                                }
                            } catch (Throwable t) {
                                CrashShield.handleThrowable(BillingQueryBridge.class, t);
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        List schedulers = (List) first;
                        WorkIdentity id = (WorkIdentity) second;
                        WorkConfiguration configuration = (WorkConfiguration) third;
                        WorkDatabase database = (WorkDatabase) fourth;
                        // Cancellation runs on every scheduler before SchedulerUtils.schedule
                        // receives the same list; scheduling first would let the cancel undo it.
                        for (WorkScheduler scheduler : (List<WorkScheduler>) schedulers) {
                            scheduler.cancel(id.workSpecId);
                        }
                        SchedulerUtils.schedule(configuration, database, schedulers);
                        return;
                    }
                case 7:
                    // Delegates to a static helper on UserMetadata with a key, a map and a list in
                    // that order.
                    UserMetadata.c((UserMetadata) first, (String) second, (Map) third, (List) fourth);
                    return;
                case 8:
                    {
                        JSONObject object = (JSONObject) first;
                        String text = (String) second;
                        EventPredictor predictor = (EventPredictor) third;
                        String pathId = (String) fourth;
                        if (!CrashShield.crashingObjects.contains(EventPredictor.class)) {
                            try {
                                // The inner catch swallows ordinary exceptions, leaving no cache
                                // entry; throwables that are not Exceptions go on to the crash
                                // shield.
                                try {
                                    // Features come from the JSON view data and the text, using
                                    // the lower-cased app locale; no prediction runs when the
                                    // dense features are null.
                                    String locale = Coroutines.localeTag(SdkContext.applicationContext()).toLowerCase();
                                    float[] dense = CompositionLocalMap.denseFeatures(object, locale);
                                    String textFeature = CompositionLocalMap.textFeatures(text, predictor.screenName, locale);
                                    if (dense != null) {
                                        // The model gets a batch of one row, so only
                                        // predictions[0] is read.
                                        String[] predictions = ModelRunner.predict(MtmlFeature.MTML_APP_EVENT_PREDICTION,
                                                new float[][]{dense}, new String[]{textFeature});
                                        if (predictions != null) {
                                            String predicted = predictions[0];
                                            // Every non-null prediction is cached under the path
                                            // id, other included, but only predictions other than
                                            // other are recorded with their text and dense
                                            // features.
                                            PredictionCache.put(pathId, predicted);
                                            if (!AnalyticsFromUtils.areEqual(predicted, "other")) {
                                                HashSet events = EventPredictor.PREDICTED_EVENTS;
                                                PredictedEventLog.record(predicted, text, dense);
                                            }
                                        }
                                    }
                                } catch (Exception ignored) {
                                    // a failed prediction is skipped
                                }
                            } catch (Throwable t) {
                                CrashShield.handleThrowable(EventPredictor.class, t);
                            }
                        }
                        return;
                    }
                default:
                    {
                        CameraStateOwner owner = (CameraStateOwner) first;
                        ViewportState previous = (ViewportState) second;
                        ViewportState current = (ViewportState) third;
                        ViewportUpdate update = (ViewportUpdate) fourth;
                        // Writes the current state and then the update into the two mutable
                        // holders of the owner's camera state holder.
                        CameraStateHolder holder = owner.holder;
                        ((MutableValueHolder) holder.stateValue).setValue(current);
                        ((MutableValueHolder) holder.updateValue).setValue(update);
                        return;
                    }
            }
        } catch (Throwable undeclared) {
            // T is inferred as RuntimeException here, so the compiler accepts the throw while the
            // original throwable, such as a checked JSONException from the put calls, leaves run
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no conversion happens and the method never
        // returns normally.
        throw (T) thrown;
    }
}
