/*
 * Packs one of several deferred callbacks into a single object: a map style reset after a failed
 * property set, a Firestore user listener, two Firebase Functions task continuations and a
 * LocalStore supplier. Each entry point reads the same four fields, receiver, key, target and
 * extra, and casts them to what that callback needs. kind picks the branch inside run and then,
 * while onValue and get ignore it. The caller must build each instance with the field types its
 * entry point expects, or the casts fail at call time.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallOptions;
import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxLogger;
import com.mapbox.maps.MapboxMap;

import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Which interface method is called decides how the four generic fields are read, so one instance
 * is meant for one callback role.
 */
public final class DeferredAction5 implements Expected.Action, Continuation, Listener, Supplier {
    public final int kind;
    public final Object receiver;
    public final Object key;
    public final Object target;
    public final Object extra;

    /**
     * Fixes kind at 1, which routes then() to the named-function call path.
     */
    public DeferredAction5(FirebaseFunctions functions, String name, Object data, HttpsCallOptions options) {
        this.kind = 1;
        this.receiver = functions;
        this.key = name;
        this.target = data;
        this.extra = options;
    }

    /**
     * Parameters arrive as receiver, target, key, extra, in a different order from the field list,
     * so check argument order when adding call sites.
     */
    public DeferredAction5(Object receiver, Object target, Object key, Object extra, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.target = target;
        this.key = key;
        this.extra = extra;
    }

    /**
     * result carries the error text of the failed property set; the receiver's type must match
     * kind (0 atmosphere, 5 rain, anything else snow).
     */
    @Override
    public void run(Object result) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        Object key = this.key;
        Object receiver = this.receiver;
        String property;
        Value propertyValue;
        String error;
        switch (kind) {
            case 0:
                AtmosphereStateApplier atmosphereApplier = (AtmosphereStateApplier)receiver;
                MapboxMap atmosphereMap = (MapboxMap)target;
                property = (String)key;
                propertyValue = (Value)extra;
                error = (String)result;
                // If a reset was already applied, a second failure is only logged, which stops an
                // endless reset and retry cycle.
                if (atmosphereApplier.resetApplied) {
                    MapboxLogger.logW("AtmosphereStateApplier", "Failed to set atmosphere property " + property + " as " + propertyValue + ": " + error);
                } else {
                    // Otherwise the whole atmosphere is replaced with an empty property map; on
                    // success StyleSetSuccess receives the failed property, its value and the
                    // error, and StyleSetError handles a failed reset.
                    HashMap atmosphereProperties = new HashMap();
                    Value emptyAtmosphere = Value.valueOf(atmosphereProperties);
                    atmosphereMap.setStyleAtmosphere(emptyAtmosphere).onValue(new StyleSetSuccess(atmosphereApplier, atmosphereMap, property, propertyValue, error, 0)).onError(new StyleSetError(property, propertyValue, 1));
                }

                return;
            // Same flow as case 0, for rain, with its own kind codes for the success and error
            // handlers.
            case 5:
                RainStateApplier rainApplier = (RainStateApplier)receiver;
                MapboxMap rainMap = (MapboxMap)target;
                property = (String)key;
                propertyValue = (Value)extra;
                error = (String)result;
                if (rainApplier.resetApplied) {
                    MapboxLogger.logW("RainStateApplier", "Failed to set rain property " + property + " as " + propertyValue + ": " + error);
                } else {
                    HashMap rainProperties = new HashMap();
                    Value emptyRain = Value.valueOf(rainProperties);
                    rainMap.setStyleRain(emptyRain).onValue(new StyleSetSuccess(rainApplier, rainMap, property, propertyValue, error, 5)).onError(new StyleSetError(property, propertyValue, 4));
                }

                return;
            // Any kind other than 0 and 5 lands here and treats the receiver as a
            // SnowStateApplier.
            default:
                SnowStateApplier snowApplier = (SnowStateApplier)receiver;
                MapboxMap snowMap = (MapboxMap)target;
                property = (String)key;
                propertyValue = (Value)extra;
                error = (String)result;
                if (snowApplier.resetApplied) {
                    MapboxLogger.logW("SnowStateApplier", "Failed to set snow property " + property + " as " + propertyValue + ": " + error);
                } else {
                    HashMap snowProperties = new HashMap();
                    Value emptySnow = Value.valueOf(snowProperties);
                    snowMap.setStyleSnow(emptySnow).onValue(new StyleSetSuccess(snowApplier, snowMap, property, propertyValue, error, 6)).onError(new StyleSetError(property, propertyValue, 7));
                }

        }
    }

    @Override
    public void onValue(Object value) {
        Object extra = this.extra;
        Object key = this.key;
        Object target = this.target;
        FirestoreClient.a((FirestoreClient)this.receiver, (AtomicBoolean)target, (TaskCompletionSource)key, (AsyncQueue)extra, (User)value);
    }

    @Override
    public Object then(Task task) {
        int kind = this.kind;

        Object extra = this.extra;
        Object target = this.target;
        Object key = this.key;

        FirebaseFunctions functions = (FirebaseFunctions) this.receiver;

        switch (kind) {
            case 1:
                // Kind 1 passes the function name held in key and the call data held in target.
                return FirebaseFunctions.e(functions, (String)key, target, (HttpsCallOptions)extra, task);
            default:
                // Any other kind expects a URL in target, with key passed along uncast.
                return FirebaseFunctions.b(functions, (URL)target, key, (HttpsCallOptions)extra, task);
        }
    }

    @Override
    public Object get() {
        LocalStore store = (LocalStore)this.receiver;
        HashSet set = (HashSet)this.target;
        List list = (List)this.key;
        Timestamp timestamp = (Timestamp)this.extra;
        return LocalStore.d(store, set, list, timestamp);
    }
}
