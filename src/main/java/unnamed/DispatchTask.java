/*
 * Runs one of eleven unrelated deferred actions behind a single no-argument Kotlin function,
 * chosen by the integer kind fixed at construction. The two untyped fields, target and payload,
 * are cast in invoke to whatever the chosen branch needs, so a mismatched kind and arguments fails
 * with ClassCastException only when invoked. Branches return Unit for side-effect work, or a built
 * value such as a data provider, a preferences object or an error string.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.mapbox.common.location.DeviceLocationProvider;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.threading.AnimationThreadController;
import com.mapbox.search.internal.bindgen.SearchResponse;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Each instance is immutable after construction, so invoking it again repeats the same action with
 * the same target and payload.
 */
public final class DispatchTask extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 through 10 have their own cases, and any other value,
     * negative included, falls to the default error-message branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(int i, Object target, Object payload) {
        // The argument 0 declares the lambda's arity, matching Function0.
        super(0);
        this.kind = i;
        this.target = target;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = null;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0:
                MapboxMapController controller = (MapboxMapController) payload;
                ValueAnimator[] animators = (ValueAnimator[]) target;
                // Each animator is posted to the animator thread as soon as it passes the check,
                // so if a later element is not a CameraAnimator, the earlier ones are already
                // posted but none is added to registeredAnimators.
                for (ValueAnimator anim : animators) {
                    if (anim instanceof CameraAnimator) {
                        CameraAnimator cameraAnimator = (CameraAnimator) anim;
                        AnimationThreadController.INSTANCE.postOnAnimatorThread(new CameraAnimatorTask(cameraAnimator, controller));
                    } else {
                        MapboxLogger.logW("Mbgl-CameraManager", "All animators must be CameraAnimator's to be registered!".toString());
                        return unit;
                    }
                }
                AbstractCollection registered = controller.registeredAnimators;
                ArrayList list = new ArrayList<>(animators.length);
                for (ValueAnimator animator : animators) {
                    list.add((CameraAnimator) animator);
                }
                // The registered list is only extended once every element has passed the type
                // check, so the casts in the loop above cannot fail.
                registered.addAll(list);
                return unit;
            case 1:
                Object observer = payload;
                ((DeviceLocationProvider) target).removeLocationObserver((DeviceLocationObserver) observer);
                return unit;
            case 2:
                SensorListenerRegistration registration = (SensorListenerRegistration) target;
                MenuItemHolder menuItemHolder = (MenuItemHolder) payload;
                SensorManagerHolder sensorManagerHolder = registration.sensorManagerHolder;
                Set<MenuItemHolder> set = sensorManagerHolder.listeners;
                // Unregistering happens only when this call really removed the holder and no other
                // listener is left; removing an absent holder, or leaving others in the set, keeps
                // the sensor subscriptions alive.
                if (set.remove(menuItemHolder) && set.isEmpty()) {
                    Sensor sensor = sensorManagerHolder.sensor;
                    if (sensor != null) {
                        // i acts as a flag that a single specific sensor is configured; otherwise
                        // both the primary and secondary sensors are unregistered.
                        i = 1;
                    }
                    SensorManager sensorManager = sensorManagerHolder.sensorManager;
                    if (i != 0) {
                        sensorManager.unregisterListener(sensorManagerHolder, sensor);
                    } else {
                        sensorManager.unregisterListener(sensorManagerHolder, sensorManagerHolder.primarySensor);
                        sensorManager.unregisterListener(sensorManagerHolder, sensorManagerHolder.secondarySensor);
                    }
                }
                return unit;
            case 3:
                AnimatorSet animatorSet = (AnimatorSet) target;
                // The set is started before it is stored, so the marker only ever references an
                // animator that is already running.
                animatorSet.start();
                Object markerRef = payload;
                AnimatedMarker animatedMarker = (AnimatedMarker) markerRef;
                animatedMarker.animator = animatorSet;
                return unit;
            case 4:
                MessageHost messageHost = (MessageHost) target;
                String message = messageHost.view.getContext().getString(2132017744);
                messageHost.showMessage(message);
                ((ValueState) payload).setValue(Boolean.FALSE);
                return unit;
            case 5:
                SearchDataRegistry searchDataRegistry = (SearchDataRegistry) target;
                HistoryRecordAdapter recordAdapter = new HistoryRecordAdapter(1);
                // History records are kept under the "search_history" storage key and wrapped in a
                // provider that turns them into results with the supplied factory.
                RecordsStorage storage = new RecordsStorage("search_history", recordAdapter, searchDataRegistry);
                ResultFactory resultFactory = (ResultFactory) payload;
                HistoryDataProvider historyDataProvider = new HistoryDataProvider(storage, resultFactory);
                SearchServiceLocator serviceLocator = SearchServiceLocator.INSTANCE;
                DataProvidersRegistry registry = SearchServiceLocator.indexableDataProvidersRegistry;
                // The registry is set up lazily and must exist before providers are registered
                if (registry == null) {
                    EqualityUtil.throwUninitializedProperty("indexableDataProvidersRegistry");
                    throw null;
                }
                ExecutorBundle executors = SearchExecutors.DEFAULT;
                // Registration runs on the default callback executor and its outcome is logged
                // under the given tag; the new provider is returned without waiting for it.
                registry.register(historyDataProvider, (CallbackExecutor) SearchExecutors.DEFAULT.callbackExecutor,
                        new LoggingCallback("HistoryDataProvider register", 1));
                return historyDataProvider;
            case 6:
                DataStoreConfig dataStoreConfig = (DataStoreConfig) payload;
                // For example, a config file name of "settings" opens the data store file
                // "settings.preferences_pb".
                return SessionHelper.dataStore((Context) target, dataStoreConfig.fileName.concat(".preferences_pb"));
            case 7:
                ValueAnimator values = (ValueAnimator) target;
                Object animatedValue = values.getAnimatedValue();
                AnimatorHolder updateListener = (AnimatorHolder) payload;
                // The holder receives the fraction and value first, so its state is current before
                // the optional callback sees the same value.
                updateListener.update(values.getAnimatedFraction(), animatedValue);
                ValueListener callback = updateListener.callback;
                if (callback != null) {
                    callback.invoke(animatedValue);
                }
                return unit;
            case 8:
                AnimatorHolder animatorHolder = (AnimatorHolder) target;
                Object rawValues = payload;
                Object[] objectValues = (Object[]) rawValues;
                // The values are copied, so later writes to the caller's array do not change the
                // animation, which starts right after.
                animatorHolder.setObjectValues(Arrays.copyOf(objectValues, objectValues.length));
                animatorHolder.start();
                return unit;
            case 9:
                Object contextObject = target;
                // Mode 0 is Context.MODE_PRIVATE; the payload string is the preferences file name.
                SharedPreferences sharedPreferences = ((Context) contextObject).getSharedPreferences((String) payload, 0);
                return sharedPreferences;
            case 10:
                ReleasableResource resource = (ReleasableResource) target;
                InputConnectionHolder inputConnectionHolder = resource.holder;
                // A true result means a fresh batch: the opening text is written and the payload
                // goes in without a leading comma.
                boolean z = inputConnectionHolder.canAppend(resource.currentBatch());
                if (z) {
                    inputConnectionHolder.write("{\"batch\":[");
                }
                File file = (File) inputConnectionHolder.file;
                // A missing file counts as length 0, so it never triggers the size rollover.
                long fileLength = file != null ? file.length() : 0L;
                // Start a new batch once the current file grows past the size limit
                if (fileLength > 475000L) {
                    resource.release();
                    z = inputConnectionHolder.canAppend(resource.currentBatch());
                    inputConnectionHolder.write("{\"batch\":[");
                }
                StringBuilder sb = new StringBuilder();
                // Entries after the first in a batch get a comma separator, so the output is a
                // comma-separated array body.
                if (!z) {
                    sb.append(',');
                }
                sb.append((String) payload);
                inputConnectionHolder.write(sb.toString());
                return unit;
            default:
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Can't create suggestions ");
                sb2.append(((SearchResponse) target).getResults());
                sb2.append(": ");
                Throwable th = (Throwable) payload;
                // With no throwable the message part becomes the text "null", e.g. "Can't create
                // suggestions [...]: null".
                if (th != null) {
                    str = th.getMessage();
                }
                sb2.append(str);
                return sb2.toString();
        }
    }
}
