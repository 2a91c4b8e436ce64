package unnamed;

public final class NonNullHolder {
    public final BackgroundRestrictionMonitor monitor;

    public NonNullHolder(BackgroundRestrictionMonitor coroutineScope) {
        // getClass forces a NullPointerException on null, so monitor is never null.
        coroutineScope.getClass();
        this.monitor = coroutineScope;
    }
}
