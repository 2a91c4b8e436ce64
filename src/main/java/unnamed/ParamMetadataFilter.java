/*
 * Filters analytics parameter bundles down to an allowed set of keys, then marks each filtered
 * bundle. loadAllowedKeys must run first: it reads the key list from the cached app settings and
 * falls back to a lazily built default set, and until then nothing is stripped.
 * stripUnallowedParams removes other keys and adds the markers, and isMarked checks for them.
 * Every step checks the reporter's crashed set and sends any throwable to the reporter instead of
 * raising it.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ParamMetadataFilter {
    public static final ParamMetadataFilter INSTANCE = new ParamMetadataFilter();
    public static boolean enabled;
    /**
     * Stays null until loadAllowedKeys succeeds, and while it is null, filtering is skipped.
     */
    public static HashSet<String> allowedKeys;
    public static final UnsafeLazyImpl defaultKeys$delegate = new UnsafeLazyImpl(LazyInitializers.DEFAULT_KEYS);

    public static final void stripUnallowedParams(Bundle bundle) {
        if (AnalyticsReporter.crashedObjects.contains(ParamMetadataFilter.class)) {
            return;
        }
        if (bundle != null) {
            try {
                // Filters only when the bundle has entries, the switch is on and keys are loaded;
                // otherwise the bundle is left unmarked.
                if (!bundle.isEmpty() && enabled && allowedKeys != null) {
                    // Keys are collected first and removed afterwards, so the bundle's key set is
                    // not changed while it is being iterated.
                    ArrayList<String> arrayList = new ArrayList<>();
                    Set<String> keySet = bundle.keySet();
                    for (String str : keySet) {
                        HashSet<String> hashSet = allowedKeys;
                        if (!hashSet.contains(str)) {
                            arrayList.add(str);
                        }
                    }
                    boolean removed = false;
                    for (String key : arrayList) {
                        if (bundle.containsKey(key)) {
                            bundle.remove(key);
                            removed = true;
                        }
                    }
                    // The markers are written after removal, so they survive even though they are
                    // not in the allowed set. Example: allowed {a} and bundle {a, b} leaves a,
                    // with pm_metadata {"cd":true} and pm "1"; when nothing is removed, cd is
                    // false.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("cd", removed);
                    bundle.putString("pm_metadata", jSONObject.toString());
                    bundle.putString("pm", "1");
                }
            } catch (Throwable th) {
                AnalyticsReporter.handleThrowable(ParamMetadataFilter.class, th);
            }
        }
    }

    public final void loadAllowedKeys() {
        if (AnalyticsReporter.crashedObjects.contains(this)) {
            return;
        }
        try {
            AppSettings settings = AppSettingsCache.getSettings(SdkSettings.getApplicationId(), false);
            // With no cached settings the method returns early and leaves any earlier allowedKeys
            // in place.
            if (settings == null) {
                return;
            }
            JSONArray jSONArray = settings.paramKeys;
            HashSet<String> keys = null;
            if (!AnalyticsReporter.crashedObjects.contains(this) && jSONArray != null) {
                try {
                    // An empty list from the settings counts as no list, so the default keys are
                    // used.
                    if (jSONArray.length() != 0) {
                        HashSet<String> hashSet = new HashSet<>();
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            String string = jSONArray.getString(i);
                            hashSet.add(string);
                        }
                        keys = hashSet;
                    } else {
                        keys = null;
                    }
                } catch (Throwable th) {
                    AnalyticsReporter.handleThrowable(this, th);
                }
            }
            if (keys == null) {
                if (!AnalyticsReporter.crashedObjects.contains(this)) {
                    try {
                        keys = (HashSet<String>) defaultKeys$delegate.getValue();
                    } catch (Throwable th) {
                        AnalyticsReporter.handleThrowable(this, th);
                    }
                }
            }
            // May be set to null when neither source gives keys, and that turns filtering off.
            allowedKeys = keys;
        } catch (Throwable th2) {
            AnalyticsReporter.handleThrowable(this, th2);
        }
    }

    public final boolean isMarked(Bundle bundle) {
        if (AnalyticsReporter.crashedObjects.contains(this)) {
            return false;
        }
        if (bundle != null) {
            try {
                // True only when pm is present and equals "1"; a missing key, another value or a
                // null bundle gives false.
                return bundle.containsKey("pm") && KotlinIntrinsics.areEqual(bundle.get("pm"), "1");
            } catch (Throwable th) {
                AnalyticsReporter.handleThrowable(this, th);
            }
        }
        return false;
    }
}
