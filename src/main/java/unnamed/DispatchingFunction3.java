/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor fixes selector,
 * and invoke casts both its argument and the inherited receiver to the types that selector's
 * branch expects, then does that branch's work. A ClassCastException results if either type does
 * not match. The branches cover visibility handling, logging, encoding, mapping enums to strings
 * and back, decoding maps into model objects, building two-element string arrays, and creating an
 * OkHttpClient. No state lives in this class beyond selector; each branch reads or changes only
 * its receiver's state.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.internal._UtilJvmKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class DispatchingFunction3 extends CoroutineImpl implements Function1 {
    /**
     * Set once by the constructor; 0 through 28 pick an explicit branch, and any other value falls
     * to the default branch, which builds an OkHttpClient.
     */
    public final int selector;

    public DispatchingFunction3(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, int selector) {
        // The metadata is passed to the superclass in a different order than this constructor
        // takes it (flags before owner, boundReceiver before name).
        super(arity, flags, owner, boundReceiver, name, signature);
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0: {
                // Unboxing means a null argument throws NullPointerException here.
                boolean visible = (Boolean) obj;
                RouteRecorder receiver = (RouteRecorder) this.receiver;
                ObjectSet set = receiver.activities;
                // Becoming visible only resumes. Becoming hidden replays session starts, but only
                // while a session is pending, and then in every case empties the set, drops
                // currentTask and stops.
                if (visible) {
                    receiver.resume();
                } else {
                    if (receiver.pendingSession != null) {
                        Object[] elements = set.elements;
                        long[] bitset = set.control;
                        // The control array is read one long (eight one-byte slots) at a time, and
                        // its final long is never read. Example: with 3 longs, lastIndex is 1, so
                        // words 0 and 1 are scanned and word 2 is not.
                        int lastIndex = bitset.length - 2;
                        // An empty or one-long control array gives a negative lastIndex, so no
                        // element is visited.
                        if (lastIndex >= 0) {
                            int i = 0;
                            while (true) {
                                long bs = bitset[i];
                                // The whole word is skipped when every byte has its top bit set
                                // and its lowest bit clear, so no slot in it can be occupied.
                                if ((((~bs) << 7) & bs & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // The shift yields 1 only when i equals lastIndex, so bc is 8
                                    // for earlier words and 7 for the last one. Example: i=0,
                                    // lastIndex=1 gives ~(-1)=0, so bc=8; i=1 gives ~0=-1, whose
                                    // top bit is 1, so bc=7.
                                    int bc = 8 - ((~(i - lastIndex)) >>> 31);
                                    for (int j = 0; j < bc; ++j) {
                                        // A low byte under 128 marks an occupied slot. The element
                                        // sits at index i*8+j in the parallel elements array.
                                        if ((bs & 255) < 128L) {
                                            ActivityStarted activityStarted2 = (ActivityStarted) elements[(i << 3) + j];
                                            Coroutines.launch(receiver.getScope(), null, null, new SessionStartLambda(receiver, activityStarted2, null, 0), 3);
                                        }
                                        // Moves the next slot's byte into the low eight bits.
                                        bs >>= 8;
                                    }
                                    // Only the last word has bc below 8, so this ends the scan
                                    // after it.
                                    if (bc != 8) {
                                        break;
                                    }
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                ++i;
                            }
                        }
                        ActivityStarted activityStarted = receiver.currentTask;
                        if (activityStarted != null) {
                            // The current task is started after the set entries, with lambda
                            // variant 1 rather than 0.
                            Coroutines.launch(receiver.getScope(), null, null, new SessionStartLambda(receiver, activityStarted, null, 1), 3);
                        }
                    }
                    // Clearing happens after the launches; each lambda already holds its own
                    // ActivityStarted reference.
                    set.clear();
                    receiver.currentTask = null;
                    receiver.stop();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                DrawingCanvas drawingCanvas = (DrawingCanvas) obj;
                ((CanvasRenderer) this.receiver).draw(drawingCanvas);
                return Unit.INSTANCE;
            }
            case 2: {
                DrawingCanvas drawingCanvas2 = (DrawingCanvas) obj;
                ((CanvasRenderer) this.receiver).draw(drawingCanvas2);
                return Unit.INSTANCE;
            }
            case 3: {
                String message = (String) obj;
                // Like the other getClass calls on arguments below, this is only a null check: a
                // null message throws NullPointerException before anything is logged.
                message.getClass();
                ((CrashReporter) this.receiver).getClass();
                Logger2 logger = AppLog.logger;
                MetadataLog metadataLog = new MetadataLog(message, 0);
                AppLog.logger.log(metadataLog);
                // Every message reaches AppLog; Crashlytics receives it only while
                // CrashReporter.enabled is set.
                if (CrashReporter.enabled) {
                    FirebaseCrashlytics.getInstance().log(message);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                List points = (List) obj;
                points.getClass();
                ((PolylineEncoder) this.receiver).getClass();
                // The result is a two-byte header, PolylineEncoder.PREFIX followed by the byte
                // -62, then the encoded points.
                return ArrayUtils2.concatBytes(new byte[]{PolylineEncoder.PREFIX, -62}, PolylineEncoder.encode(points));
            }
            case 5: {
                List segments = (List) obj;
                segments.getClass();
                ((PolylineEncoder) this.receiver).getClass();
                return PolylineEncoder.encodeCompact(segments);
            }
            case 6: {
                AlertKind kind = (AlertKind) obj;
                kind.getClass();
                AdvertisementSource receiver = (AdvertisementSource) this.receiver;
                AppPreferences2 appPreferences2 = (AppPreferences2) receiver.preferences;
                // Nothing happens unless the deviceAlerts preference currently holds true. A null
                // value would throw on unboxing.
                if ((Boolean) appPreferences2.deviceAlerts.state.getValue()) {
                    CommandContext command = RecomposeScopeImplKt.findCommand(receiver.id);
                    // If no command is found for receiver.id, the alert is dropped without any
                    // work.
                    if (command != null) {
                        CoroutineLauncher.launch(receiver.scope, null, new CoroutineStateMachine3(12, null, receiver, command, kind));
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Throwable err = (Throwable) obj;
                ConnectionHolder receiver = (ConnectionHolder) this.receiver;
                SearchDataRegistry logger = receiver.logger;
                ClockSource clockSource = (ClockSource) logger.clock;
                String str = (String) logger.name;
                String str2 = (String) logger.tag;
                LogCategory logCategory = (LogCategory) clockSource.category;
                // The "Closing" debug line, with the error's stack trace, is written only for the
                // Events and Data categories.
                if (logCategory == LogCategory.Events || logCategory == LogCategory.Data) {
                    ObjectDescriptionBuilder objectDescriptionBuilder = new ObjectDescriptionBuilder(clockSource, str);
                    objectDescriptionBuilder.name = "Closing";
                    Log.d(str2, objectDescriptionBuilder.describe(), err);
                }
                // The GATT connection is closed before the peripheral's state is changed.
                receiver.gatt.close();
                FlowSource17 state = (FlowSource17) receiver.peripheral.state;
                Object value;
                FailureEvent failure;
                // Compare-and-set loop: an existing FailureEvent is kept as is, and any other
                // state becomes FailureEvent(null). If another thread changes the state between
                // the read and the set, the loop reads it again and retries.
                do {
                    value = state.getValue();
                    ResultEvent result = (ResultEvent) value;
                    FailureEvent resultError = result instanceof FailureEvent ? (FailureEvent) result : null;
                    failure = resultError != null ? resultError : new FailureEvent(null);
                } while (!state.compareAndSet(value, failure));
                ArrayUtils.releaseLooper(receiver.config);
                // The category is read again rather than reused from above.
                LogCategory logCategory2 = (LogCategory) clockSource.category;
                if (logCategory2 == LogCategory.Events || logCategory2 == LogCategory.Data) {
                    ObjectDescriptionBuilder closed = new ObjectDescriptionBuilder(clockSource, str);
                    closed.name = "Closed";
                    Log.i(str2, closed.describe(), null);
                }
                return Unit.INSTANCE;
            }
            case 8:
                return ((RequiredField) this.receiver).getOrThrow(obj);
            case 9: {
                AlertKind alertKind = (AlertKind) obj;
                alertKind.getClass();
                TurnAlertController turnAlertController = (TurnAlertController) this.receiver;
                turnAlertController.getClass();
                switch (alertKind) {
                    // TURN_UPCOMING launches the alert with false and TURN_NOW with true. Each
                    // launch runs in a new scope from CoroutineScopeFactory.createScope, not in a
                    // scope held by the controller.
                    case TURN_UPCOMING:
                        CoroutineLauncher.launch(CoroutineScopeFactory.createScope(), null, new TurnAlertLambda(turnAlertController, false, null, 0));
                        return Unit.INSTANCE;
                    case TURN_NOW:
                        CoroutineLauncher.launch(CoroutineScopeFactory.createScope(), null, new TurnAlertLambda(turnAlertController, true, null, 0));
                        return Unit.INSTANCE;
                    // For any other kind, SwitchingCallback.append runs and null is returned
                    // instead of Unit.
                    default:
                        SwitchingCallback.append();
                        return null;
                }
            }
            case 10: {
                DistanceUnit unit = (DistanceUnit) obj;
                unit.getClass();
                ((UnitPreferenceMapper) this.receiver).getClass();
                // IMPERIAL_MILES is stored as "IMPERIAL", not as its own name. Case 11 maps
                // "IMPERIAL" back to it, so each unit survives a round trip.
                switch (unit) {
                    case METRIC:
                        return "METRIC";
                    case IMPERIAL_MILES:
                        return "IMPERIAL";
                    case IMPERIAL_FEET:
                        return "IMPERIAL_FEET";
                    case IMPERIAL_YARDS:
                        return "IMPERIAL_YARDS";
                    case IMPERIAL_METERS:
                        return "IMPERIAL_METERS";
                    default:
                        SwitchingCallback.append();
                        return null;
                }
            }
            case 11: {
                String unitString = (String) obj;
                unitString.getClass();
                ((UnitPreferenceMapper) this.receiver).getClass();
                // Matching is exact and case-sensitive. An unrecognised string yields null rather
                // than an exception.
                switch (unitString) {
                    case "METRIC":
                        return DistanceUnit.METRIC;
                    case "IMPERIAL_FEET":
                        return DistanceUnit.IMPERIAL_FEET;
                    case "IMPERIAL_YARDS":
                        return DistanceUnit.IMPERIAL_YARDS;
                    case "IMPERIAL":
                        return DistanceUnit.IMPERIAL_MILES;
                    case "IMPERIAL_METERS":
                        return DistanceUnit.IMPERIAL_METERS;
                    default:
                        return null;
                }
            }
            case 12: {
                String unitString2 = (String) obj;
                unitString2.getClass();
                ((StringConverter) this.receiver).getClass();
                return StringConverter.convert(unitString2);
            }
            case 13: {
                String string = (String) obj;
                string.getClass();
                ((TokenConverter) this.receiver).getClass();
                return TokenConverter.convert(string);
            }
            case 14: {
                String string2 = (String) obj;
                string2.getClass();
                ((TokenConverter) this.receiver).getClass();
                return TokenConverter.convert(string2);
            }
            case 15: {
                Map segment = (Map) obj;
                segment.getClass();
                ((SegmentFactory) this.receiver).getClass();
                // The keys are checked in order, and the first that ColorConverter.asInteger turns
                // into null stops the branch with null. Example: {"startIndex": 3, "endIndex": 9}
                // has no "category", so no Climb is built.
                Integer startIndexValue = ColorConverter.asInteger((Object) ((Map) segment).get("startIndex"));
                if (startIndexValue != null) {
                    int startIndex = startIndexValue.intValue();
                    Integer endIndexValue = ColorConverter.asInteger((Object) ((Map) segment).get("endIndex"));
                    if (endIndexValue != null) {
                        int endIndex = endIndexValue.intValue();
                        Integer categoryValue = ColorConverter.asInteger((Object) ((Map) segment).get("category"));
                        if (categoryValue != null) {
                            int category = categoryValue.intValue();
                            Climb segment2 = new Climb(startIndex, endIndex, category);
                            return segment2;
                        }
                    }
                }
                return null;
            }
            case 16: {
                Map segmentData = (Map) obj;
                segmentData.getClass();
                ((SegmentFactory) this.receiver).getClass();
                Integer startIndexValue = ColorConverter.asInteger((Object) ((Map) segmentData).get("startIndex"));
                if (startIndexValue != null) {
                    int startIndex = startIndexValue.intValue();
                    Integer endIndexValue = ColorConverter.asInteger((Object) ((Map) segmentData).get("endIndex"));
                    if (endIndexValue != null) {
                        int endIndex = endIndexValue.intValue();
                        // Same pattern as case 15, except the third key is "grade" and is read
                        // through asDouble.
                        Double gradeValue = ColorConverter.asDouble((Object) ((Map) segmentData).get("grade"));
                        if (gradeValue != null) {
                            double grade = gradeValue.doubleValue();
                            GradedSegment segment3 = new GradedSegment(startIndex, endIndex, grade);
                            return segment3;
                        }
                    }
                }
                return null;
            }
            case 17: {
                String tourType = (String) obj;
                tourType.getClass();
                ((FeedbackUrlBuilder) this.receiver).getClass();
                // Returns a two-element array: a fixed first element, then the argument.
                return new String[]{"location-feedback", tourType};
            }
            case 18: {
                String tourId = (String) obj;
                tourId.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                // Cases 18 through 23 are identical: each pairs "users" with the argument.
                return new String[]{"users", tourId};
            }
            case 19: {
                String tourId2 = (String) obj;
                tourId2.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                return new String[]{"users", tourId2};
            }
            case 20: {
                String tourId3 = (String) obj;
                tourId3.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                return new String[]{"users", tourId3};
            }
            case 21: {
                String tourId4 = (String) obj;
                tourId4.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                return new String[]{"users", tourId4};
            }
            case 22: {
                String tourId5 = (String) obj;
                tourId5.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                return new String[]{"users", tourId5};
            }
            case 23: {
                String tourId6 = (String) obj;
                tourId6.getClass();
                ((UserPropertiesSyncer) this.receiver).getClass();
                return new String[]{"users", tourId6};
            }
            case 24: {
                Set insertedIds = (Set) obj;
                insertedIds.getClass();
                DatabaseInvalidationTracker databaseInvalidationTracker = (DatabaseInvalidationTracker) this.receiver;
                // The observers are copied into a new list while the lock is held, so the loop
                // below reads them without holding the lock.
                ReentrantLock reentrantLock = databaseInvalidationTracker.observerLock;
                reentrantLock.lock();
                Iterable observers;
                try {
                    observers = CollectionsKt.toList((Iterable) databaseInvalidationTracker.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator iterator = observers.iterator();
                if (iterator.hasNext()) {
                    PendingObserver rootObserver = (PendingObserver) iterator.next();
                    rootObserver.getClass();
                    throw null;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable throwable = (Throwable) obj;
                ((JobNodeBase) this.receiver).handleException(throwable);
                return Unit.INSTANCE;
            }
            case 26: {
                AuthApiResponse response = (AuthApiResponse) obj;
                response.getClass();
                AuthCallbackHandler receiver = (AuthCallbackHandler) this.receiver;
                // The callback gets the response before the completion coroutine is launched in
                // the receiver's scope.
                receiver.callback.onResponse(response);
                CoroutineLauncher.launch(receiver.scope, null, new AuthCompletionLambda(receiver, null, 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Map data = (Map) obj;
                data.getClass();
                ((AuthResponseParser) this.receiver).getClass();
                // Every field is required, and a missing or wrongly typed one makes the whole
                // result null. Example: a map with all keys except "scopes" returns null.
                // username, refresh_token, access_token and scopes must each be a String, and
                // expires_at must convert through asLong.
                Object usernameValue = ((Map) data).get("username");
                String userId = usernameValue instanceof String ? (String) usernameValue : null;
                if (userId == null) {
                    return null;
                }
                Object refreshValue = ((Map) data).get("refresh_token");
                String refresh = refreshValue instanceof String ? (String) refreshValue : null;
                if (refresh == null) {
                    return null;
                }
                Object accessValue = ((Map) data).get("access_token");
                String access = accessValue instanceof String ? (String) accessValue : null;
                if (access == null) {
                    return null;
                }
                Long expires = ColorConverter.asLong((Object) ((Map) data).get("expires_at"));
                if (expires == null) {
                    return null;
                }
                long expiresAt = expires.longValue();
                Object scopesValue = ((Map) data).get("scopes");
                String scopes = scopesValue instanceof String ? (String) scopesValue : null;
                if (scopes == null) {
                    return null;
                } else {
                    AuthSession session = new AuthSession(expiresAt, userId, refresh, access, scopes);
                    return session;
                }
            }
            case 28: {
                CounterHolder receiver = (CounterHolder) this.receiver;
                CounterSpec spec = receiver.spec;
                // spec.source turns the argument into a Number, which is then truncated to int.
                int count = ((Number) spec.source.convert(obj)).intValue();
                // The list index is offset by spec.minimum. Example: minimum 1 and items ["a","b"]
                // give "b" for count 2. For count 5, index 4 is out of range, so getOrNull returns
                // null.
                String label = (String) CollectionsKt.getOrNull(receiver.items, count - spec.minimum);
                if (label == null) {
                    // The fallback message is built from the count and spec.text. A null entry in
                    // items also ends up here.
                    label = ConcatHelpers.appendTwo(HashCombiner.createPrefix(count, "The value ", " of "), spec.text, " does not have a corresponding string representation");
                }
                return label;
            }
            default: {
                TimeoutConfig timeoutConfig = (TimeoutConfig) obj;
                HttpClientProvider provider = (HttpClientProvider) this.receiver;
                ModelHolder holder = provider.holder;
                holder.getClass();
                // The builder is derived from the shared client, then given a new Dispatcher
                // instance instead of the one it came with.
                OkHttpClient.Builder builder4 = ((OkHttpClient) HttpClientProvider.client.getValue()).a();
                builder4.a = new Dispatcher();
                // holder.model customizes the builder before the timeouts are applied. The timeout
                // config therefore wins for the builder fields it assigns.
                holder.model.invoke(builder4);
                // A null config, or a null entry in it, leaves those builder values as the shared
                // client and the model left them.
                if (timeoutConfig != null) {
                    Number number = timeoutConfig.connectTimeout;
                    if (number != null) {
                        long value2 = number.longValue();
                        TimeoutMarker timeoutMarker = TimeoutDefaults.marker;
                        // Long.MAX_VALUE is replaced with 0 before being passed in milliseconds.
                        // Example: a connectTimeout of Long.MAX_VALUE is passed as 0, and 15000 is
                        // passed as 15000.
                        if (value2 == Long.MAX_VALUE) {
                            value2 = 0;
                        }
                        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                        milliseconds.getClass();
                        builder4.x = _UtilJvmKt.b("timeout", value2, milliseconds);
                    }
                    Number number2 = timeoutConfig.readWriteTimeout;
                    if (number2 != null) {
                        long milliseconds2 = number2.longValue();
                        TimeoutMarker timeoutMarker2 = TimeoutDefaults.marker;
                        if (milliseconds2 == Long.MAX_VALUE) {
                            milliseconds2 = 0;
                        }
                        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                        timeUnit2.getClass();
                        // The read/write value is assigned to two builder fields, where
                        // connectTimeout sets only one.
                        builder4.y = _UtilJvmKt.b("timeout", milliseconds2, timeUnit2);
                        builder4.z = _UtilJvmKt.b("timeout", milliseconds2 == Long.MAX_VALUE ? 0L : milliseconds2, timeUnit2);
                    }
                }
                OkHttpClient okHttpClient = new OkHttpClient(builder4);
                return okHttpClient;
            }
        }

    }
}
