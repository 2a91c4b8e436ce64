/*
 * When disposed, removes one handler of a route planner entry from the matching collection of the
 * owner. The kind chooses the pair: 0 back handler, 1 click handler, 2 scroll callback, 3 cache.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
public final class ListenerDisposable implements DisposableHandle {
    public final int kind;
    public final ScopeHolder owner;
    public final RoutePlannerScreenState entry;

    public ListenerDisposable(int kind, RoutePlannerScreenState entry, ScopeHolder owner) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.owner.backHandlers.remove(this.entry.backHandler);
                return;
            case 1:
                this.owner.clickHandlers.remove(this.entry.clickHandler);
                return;
            case 2:
                this.owner.scrollCallbacks.remove(this.entry.scrollCallback);
                return;
            case 3:
                this.owner.caches.remove(this.entry.cache);
                return;
            // Any other kind, including 4 or a negative value, removes the list state.
            default:
                this.owner.listStates.remove(this.entry.listState);
                return;
        }
    }
}
