/*
 * One class implements many single-method interfaces, so each shared static instance, tagged with
 * an id, can serve whichever interface a caller needs. Only get, zza() and toString switch on the
 * id; the other methods act the same for every instance. It registers encoders, builds event
 * bundles and custom-event JSON under a consent check, hooks callbacks into an HttpClient, and
 * returns digests, densities and factory values. When this class or instance is listed in
 * ClassRegistry, event building returns null, and any throwable is reported there and turned into
 * null.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.ProvidedValue;
import androidx.lifecycle.Lifecycle;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.firebase.auth.internal.zzbu;
import com.google.firebase.database.core.UserWriteRecord;
import com.google.firebase.database.core.utilities.Predicate;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;

import java.net.ProxySelector;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;

public class DispatchHelper implements Configurator, DensityProvider, Observable, Loggable, Tracker, CoroutineContextKey, Lifecycle, CipherProvider, Sink, Codec, Sized, Formatter, Parser, Predicate, zzbu, Handler {
    public final int id;
    public static final DispatchHelper eventHelper = new DispatchHelper(0);
    public static final DispatchHelper consumerHelper = new DispatchHelper(1);
    public static final DispatchHelper listHelper = new DispatchHelper(2);
    public static final DispatchHelper timeHelper = new DispatchHelper(3);
    public static final DispatchHelper sharingHelper = new DispatchHelper(4);
    public static final DispatchHelper lifecycleHelper = new DispatchHelper(5);
    public static final DispatchHelper mapHelper = new DispatchHelper(6);
    /**
     * nameHelper is a SimpleHelper, not a DispatchHelper, even though it sits among the shared
     * instances.
     */
    public static final SimpleHelper nameHelper = new SimpleHelper(24);
    public static final DispatchHelper enumHelper = new DispatchHelper(26);
    public static final DispatchHelper serializerHelper = new DispatchHelper(27);
    public static final DispatchHelper activityHelper = new DispatchHelper(28);
    public static final DispatchHelper stateHelper = new DispatchHelper(29);

    public DispatchHelper(int i) {
        this.id = i;
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        // Each registration pairs a data class with its encoder singleton, so objects of those
        // types can be encoded through this configuration.
        encoderConfig.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogRecord.class, LogRecordEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimeRange.class, TimeRangeEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
    }

    public static final Bundle buildEventBundle(EventType event, String appId, List appEvents) {
        // Returns null without building anything while this class is listed in
        // ClassRegistry.registry.
        if (ClassRegistry.registry.contains(DispatchHelper.class)) {
            return null;
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("event", event.toString());
            // Only custom app events carry the custom_events payload; every other event type gets
            // just event and app_id.
            if (event == EventType.CUSTOM_APP_EVENTS) {
                JSONArray buildCustomEvents = eventHelper.buildCustomEvents(appId, appEvents);
                // An empty array means no event passed the filter, so no bundle is returned. A
                // null array makes length() throw, and the catch below turns that into null as
                // well.
                if (buildCustomEvents.length() == 0) {
                    return null;
                }
                bundle.putString("custom_events", buildCustomEvents.toString());
            }
            bundle.putString("app_id", appId);
            return bundle;
        } catch (Throwable error) {
            ClassRegistry.report(DispatchHelper.class, error);
            return null;
        }
    }

    @Override
    public void install(Object plugin, HttpClient httpClient) {
        WrappedCallback callback = (WrappedCallback) plugin;
        // Wraps the plugin callback as an InterceptorCallback and stores it in requestListeners
        // under the stateSend key.
        httpClient.requestListeners.put(StageKind.stateSend, new InterceptorCallback(callback, null, 2));
    }

    @Override
    public void bindItem(HttpClient httpClient, SuspendLambda suspendLambda) {
        Function3 handler = (Function3) suspendLambda;
        // Wraps the handler as a ListenerCallback and stores it in stateListeners under the
        // stateInit key.
        httpClient.stateListeners.put(StageKind.stateInit, new ListenerCallback(handler, null, 5));
    }

    @Override
    public HttpSendLogger getKey() {
        return WrappedCallback.KEY;
    }

    @Override
    public Object wrap(Function1 block) {
        return new WrappedCallback(block);
    }

    @Override
    public void setProperties(Map map) {
    }

    @Override
    public boolean evaluate(Object record) {
        // Matches only user write records that report themselves as visible.
        return ((UserWriteRecord) record).isVisible();
    }

    @Override
    public void start(LifecycleCallback callback) {
        // Calls onStart right away instead of storing the callback.
        callback.onStart();
    }

    @Override
    public void onDetach(LifecycleCallback callback) {
    }

    @Override
    public void clear() {
    }

    public JSONArray buildCustomEvents(String appId, List appEvents) {
        if (ClassRegistry.registry.contains(this)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray();
            // Sorting a copy leaves the caller's list in its original order.
            ArrayList list = new ArrayList<>(appEvents);
            ListUtils.sort(list);
            // Hidden events stay excluded unless a consent record for appId exists and is granted.
            boolean includeHidden = false;
            if (!ClassRegistry.registry.contains(this)) {
                // The consent lookup has its own try, so a failure there is reported and the
                // events are still built with hidden ones left out.
                try {
                    Consent consent = ConsentStore.getConsent(appId, false);
                    if (consent != null) {
                        includeHidden = consent.granted;
                    }
                } catch (Throwable error) {
                    ClassRegistry.report(this, error);
                }
            }
            for (EventString eventString : (ArrayList<EventString>) list) {
                // Worked case: with no consent, the events hidden, shown, shown yield a
                // two-element array.
                if (!eventString.hidden || includeHidden) {
                    jSONArray.put(eventString.value);
                }
            }
            return jSONArray;
        } catch (Throwable error) {
            ClassRegistry.report(this, error);
            return null;
        }
    }

    @Override
    public void clearItems(Object items) {
        ((List) items).clear();
    }

    @Override
    public Object get() {
        // Id 15 yields a new ProvidedValue on every call; every other id returns the system
        // default ProxySelector.
        switch (this.id) {
            case 15:
                return new ProvidedValue();
            default:
                return ProxySelector.getDefault();
        }
    }

    @Override
    public FlowSource createStrategy(StrategyContext strategyContext) {
        // Ignores the context and returns a new START operator on each call.
        return new FlowOperator(StartMode.START, 15);
    }

    public boolean isSpannable(CharSequence charSequence) {
        return charSequence instanceof SpannedText;
    }

    @Override
    public Object createCipher(Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            // Without a provider, the most preferred installed provider that offers SHA-512 is
            // used. Otherwise that exact provider must supply it, or NoSuchAlgorithmException is
            // thrown.
            return MessageDigest.getInstance("SHA-512");
        }
        return MessageDigest.getInstance("SHA-512", provider);
    }

    @Override
    public Map getFallback() {
        return null;
    }

    @Override
    public float getDensity(Context context) {
        // Density is the display scale factor from the context's resources, for example 2.0 on a
        // screen with twice the baseline pixel density.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public int getSize() {
        return 2131428170;
    }

    @Override
    public Object zza() {
        switch (this.id) {
            case 26:
                // Each branch first reads ConstantsHolder.values, which initializes that class if
                // it has not been initialized yet.
                List list = ConstantsHolder.values;
                return zzags.zzN();
            case 27:
                List list2 = ConstantsHolder.values;
                return zzags.zzX();
            case 28:
                List list3 = ConstantsHolder.values;
                return zzaic.zze();
            // Id 29, and any id other than 26 to 28, takes this branch.
            default:
                List list4 = ConstantsHolder.values;
                return zzags.zzac();
        }
    }

    @Override
    public Task zza(Application application, String siteKey) throws RecaptchaException, RecaptchaClientException {
        // Hands the application and site key to the reCAPTCHA client fetch and returns its Task.
        return Recaptcha.fetchTaskClient(application, siteKey);
    }

    @Override
    public String toString() {
        switch (this.id) {
            // Only id 21 has a fixed label; every other id uses Object's default class-and-hash
            // text.
            case 21:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
