/*
 * Flattens an event's parameter map into a Bundle and passes it to Firebase Analytics. When the
 * analytics singleton is not ready, the event is dropped without any error.
 */
package unnamed;

/**
 * Holder of the connected state (AppComponent id 55); the route cache and the route sync log their
 * events through it to the app's analytics.
 */
public final class ConnectedHolder {
    public ConnectedHolder() {
    }

    /** Logs the event [name] with its parameters to Firebase Analytics, when analytics is enabled. */
    public final void logEvent(String name, java.util.Map<String, ?> params) {
        co.brivarix.analytics.Analytics analytics = co.brivarix.analytics.Analytics.INSTANCE;
        if (!analytics.getReady()) return;
        android.os.Bundle bundle = new android.os.Bundle();
        for (java.util.Map.Entry<String, ?> e : params.entrySet()) {
            Object v = e.getValue();
            // Numbers are stored as longs, so 2.7 is logged as 2. Every other value, null
            // included, is stored as its string, so null is logged as "null".
            if (v instanceof Number) bundle.putLong(e.getKey(), ((Number) v).longValue());
            else bundle.putString(e.getKey(), String.valueOf(v));
        }
        analytics.getFirebaseAnalytics().logEvent(name, bundle);
    }
}
