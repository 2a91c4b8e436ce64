package unnamed;

public final class NonNullHolder {
    public final BackgroundRestrictionMonitor monitor;

    public NonNullHolder(BackgroundRestrictionMonitor coroutineScope) {
        // getClass forces a NullPointerException on null, so monitor is never null.
        coroutineScope.getClass();
        this.monitor = coroutineScope;
    }

    /** ShowBackgroundRestrictedNotification: true while the app is background restricted (the home notification shows). */
    public final kotlinx.coroutines.flow.Flow<Boolean> invoke() {
        return this.monitor._isRestricted;
    }
}
