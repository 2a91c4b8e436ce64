/*
 * Wraps the route_sync_preferences SharedPreferences file. Typed preference values for network
 * choice, periodic sync and the Firestore sign-up opt-in are each exposed as a StateFlow. The
 * route backend keys are read and written directly. All of these share the one preferences object.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;

public final class RouteSyncSettings {

    public final SharedPreferences preferences;

    public final PreferenceValue<SyncRequestData> networkPreference;

    public final PreferenceValue<Boolean> periodicSyncEnabled;

    public final kotlinx.coroutines.flow.StateFlow periodicSyncEnabledFlow;

    public final kotlinx.coroutines.flow.StateFlow networkPreferenceFlow;

    public final PreferenceValue firestoreSignupOptIn;

    public final kotlinx.coroutines.flow.StateFlow firestoreSignupOptInFlow;

    public RouteSyncSettings(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("route_sync_preferences", 0);
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        // The default is WIFI_ONLY; periodic sync defaults to on and the Firestore opt-in to off.
        this.networkPreference = FocusUtils.enumPreference(this.preferences, "network_preference", SyncRequestData.WIFI_ONLY, new IndexedConverter(2), new IndexedConverter(3));
        this.periodicSyncEnabled = FocusUtils.booleanPreference(this.preferences, "periodic_sync_enabled", true);
        // The flows come from preference values built above, so these assignments must follow
        // those lines.
        this.periodicSyncEnabledFlow = this.periodicSyncEnabled.flow;
        this.networkPreferenceFlow = this.networkPreference.flow;
        this.firestoreSignupOptIn = FocusUtils.booleanPreference(this.preferences, "firestore_signup_opt_in_enabled", false);
        this.firestoreSignupOptInFlow = this.firestoreSignupOptIn.flow;
    }

    public final DatabaseType getRouteBackend() {
        // The stored name must match an enum name exactly. A missing key reads as "RTDB", and any
        // unmatched name, such as a different letter case, also falls back to RTDB.
        String string = this.preferences.getString("route_backend", "RTDB");
        Iterator iterator = DatabaseType.getEntries().iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((DatabaseType) next).name(), string));
        DatabaseType databaseType = (DatabaseType) next;
        return databaseType == null ? DatabaseType.RTDB : databaseType;
    }

    public final void setRouteBackendAssignmentPending(boolean pending) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.getClass();
        editor.putBoolean("route_backend_assignment_pending", pending);
        // apply() writes to disk in the background, while later reads from this preferences object
        // see the new value at once.
        editor.apply();
    }
}
