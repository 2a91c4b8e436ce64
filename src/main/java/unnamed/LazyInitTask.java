/*
 * A Runnable whose run behaviour is chosen by kind; each branch uses the timestamp. Kinds 0 to 5
 * each pass the timestamp to a static method of a different map SDK class. Any other kind
 * refreshes the auto event setup flag. That branch checks CrashGuard, a gate, the app settings and
 * the advertiser id, then asks the server for the flag. It saves the result together with the
 * timestamp and clears AutoEventSetup.running.
 */
package unnamed;

import android.os.Bundle;

import com.mapbox.common.experimental.MapboxSupport;
import com.mapbox.common.geofencing.GeofencingFactory;
import com.mapbox.common.geofencing.GeofencingObserverNative;
import com.mapbox.common.geofencing.GeofencingServiceNative;
import com.mapbox.common.geofencing.GeofencingUtils;
import com.mapbox.maps.IndoorManager;

import org.json.JSONObject;

public final class LazyInitTask implements Runnable {

    public final int kind;
    public final long timestamp;

    public LazyInitTask(long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GeofencingFactory.a(this.timestamp);
                break;
            case 1:
                GeofencingObserverNative.a(this.timestamp);
                break;
            case 2:
                GeofencingServiceNative.a(this.timestamp);
                break;
            case 3:
                GeofencingUtils.a(this.timestamp);
                break;
            case 4:
                IndoorManager.a(this.timestamp);
                break;
            case 5:
                MapboxSupport.a(this.timestamp);
                break;
            default:
                {
                    long timestamp = this.timestamp;
                    // The whole refresh is skipped once CrashGuard lists AutoEventSetup, and in
                    // that case the running flag is not reset.
                    if (!CrashGuard.crashingClasses.contains(AutoEventSetup.class)) {
                        try {
                            // A closed gate, missing settings or no advertiser id all skip the
                            // request but still reach the reset of the running flag.
                            if (AutoEventSetup.settingsGate.isEnabled()) {
                                AppSettings settings = AppSettingsManager.querySettings(SdkConfig.getApplicationId(), false);
                                if (settings != null && settings.autoEventSetupAllowed) {
                                    AttributionIds ids = AttributionLookup.getIdentifiers(SdkConfig.getApplicationContext());
                                    String advertiserId;
                                    // Stays null when the lookup returns nothing or has no
                                    // advertiser id, and that skips the request.
                                    if (ids != null && ids.getAdvertiserId() != null) {
                                        advertiserId = ids.getAdvertiserId();
                                    } else {
                                        advertiserId = null;
                                    }
                                    if (advertiserId != null) {
                                        // ask the server whether automatic event setup is enabled for this app
                                        Bundle bundle = new Bundle();
                                        bundle.putString("advertiser_id", advertiserId);
                                        bundle.putString("fields", "auto_event_setup_enabled");
                                        String apiVersion = ApiRequest.API_VERSION;
                                        // The request targets the "app" path; the bundle replaces
                                        // its parameters before execution.
                                        ApiRequest request = ApiRequests.newPathRequest(null, "app", null);
                                        request.parameters = bundle;
                                        JSONObject json = request.execute().json;
                                        // A null response leaves the stored setting untouched.
                                        // Otherwise a missing field counts as false, and the
                                        // timestamp saved is the one given to the constructor.
                                        if (json != null) {
                                            AutoEventSetting setting = AutoEventSetup.setting;
                                            setting.enabled = json.optBoolean("auto_event_setup_enabled", false);
                                            setting.timestamp = timestamp;
                                            AutoEventSetup.settingStore.save(setting);
                                        }
                                    }
                                }
                            }
                            // Reached only when nothing above throws; after an exception the flag
                            // keeps its current value.
                            AutoEventSetup.running.set(false);
                        } catch (Throwable e) {
                            // Any Throwable, errors included, is handed to CrashGuard rather than
                            // propagated.
                            CrashGuard.handleThrowable(AutoEventSetup.class, e);
                        }
                    }
                    break;
                }
        }
    }
}
