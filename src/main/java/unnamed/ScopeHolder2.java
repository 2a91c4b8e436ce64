/*
 * Pairs a subscription repository with a coroutine scope created on DispatcherHolder.io at
 * construction.
 */
package unnamed;

public final class ScopeHolder2 {

    public final SubscriptionRepo scope;
    public final SettingsStore job;

    public ScopeHolder2(SubscriptionRepo scope) {
        this.scope = scope;
        this.job = CoroutineUtils.createScope(DispatcherHolder.io);
    }
}
