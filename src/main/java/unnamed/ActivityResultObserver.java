/*
 * Keeps one key of a ResultRegistry in step with a lifecycle. On ON_START it registers the
 * callback and contract under the key and hands over any result that arrived while no callback was
 * registered. On ON_STOP it removes the callback, and on ON_DESTROY it asks the registry to
 * unregister the key. It works directly on the registry's keyToCallback map, its
 * parsedPendingResults map and its pendingResults bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultObserver implements LifecycleEventListener {
    public final ResultRegistry registry;
    public final String key;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ActivityResultObserver(ResultRegistry registry, String key, ResultCallback callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        boolean isStart = LifecycleEvent.ON_START.equals(event);
        ResultRegistry registry = this.registry;
        Map map = registry.keyToCallback;
        String key = this.key;
        if (isStart) {
            map.put(key, new CallbackEntry(this.contract, this.callback));
            LinkedHashMap linkedHashMap = registry.parsedPendingResults;
            // An already parsed result is removed before the callback runs, so it is handed over
            // once and not again on the next ON_START.
            if (linkedHashMap.containsKey(key)) {
                Object obj = linkedHashMap.get(key);
                linkedHashMap.remove(key);
                this.callback.onValue(obj);
            }
            Bundle pendingResults = registry.pendingResults;
            // A raw ActivityResult still in the bundle is parsed with the contract from its a and
            // b fields; it is removed before delivery, so a later start does not deliver it a
            // second time.
            ActivityResult activityResult = (ActivityResult) BundleHelper.getParcelableCompat(pendingResults, key, ActivityResult.class);
            if (activityResult != null) {
                pendingResults.remove(key);
                this.callback.onValue(this.contract.parseResult(activityResult.a, activityResult.b));
                return;
            }
            return;
        }
        // ON_STOP only removes the callback entry and leaves the key with the registry; only
        // ON_DESTROY calls unregister, and any other event does nothing.
        if (LifecycleEvent.ON_STOP.equals(event)) {
            map.remove(key);
            return;
        }
        if (LifecycleEvent.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
