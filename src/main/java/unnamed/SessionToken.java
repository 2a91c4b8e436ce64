package unnamed;

import android.app.PendingIntent;

public final class SessionToken  {
    public final TabsCallbackInterface callback;
    public final PendingIntent pendingIntent;

    /**
     * Identifies a session by a callback binder, a pending intent, or both.
     *
     * @param callback      Binder implementation of {@link TabsCallbackInterface}.
     * @param pendingIntent Optional pending intent identifying the session.
     */
    public SessionToken(TabsCallbackInterface callback, PendingIntent pendingIntent) {
        // At least one identifier is required; equals and hashCode both depend on it.
        if (callback == null && pendingIntent == null) {
            Errors.illegalState("CustomTabsSessionToken must have either a session id or a callback (or both).");
            throw null;
        }
        this.callback = callback;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SessionToken) {
            SessionToken other = (SessionToken) o;
            // Two tokens are the same iff they are represented by pending intents that are created
            // for the same Custom Tabs, or they refer to the same callback binder instance.
            if ((pendingIntent == null) != (other.pendingIntent == null)) return false;
            // The pending intent decides equality when present, and callbacks are then ignored.
            if (pendingIntent != null) return pendingIntent.equals(other.pendingIntent);
            else if (callback != null) {
                // The underlying binders are compared rather than the wrappers, so two wrappers
                // around one binder match.
                if (other.callback != null) return callback.asBinder().equals(other.callback.asBinder());
                else {
                    Errors.illegalState("CustomTabSessionToken must have valid binder or pending session");
                }
            } else {
                Errors.illegalState("CustomTabSessionToken must have valid binder or pending session");
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same precedence as equals, so equal tokens produce the same hash.
        if (pendingIntent != null) return pendingIntent.hashCode();
        else if (callback != null) return callback.asBinder().hashCode();
        else Errors.illegalState("CustomTabSessionToken must have valid binder or pending session");
        return 0;
    }
}
