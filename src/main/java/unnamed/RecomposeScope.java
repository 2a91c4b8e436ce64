/*
 * Holds one scope's link to a Dispatcher2 together with its bookkeeping fields. dispatch forwards
 * invalidation to that parent, and reset notifies the parent and detaches from it.
 */
package unnamed;

public final class RecomposeScope {
    public Dispatcher2 parent;
    public int flags;
    public Subscription subscription;
    public ScopeBlock rootValue;
    public PageTable observer;
    public int position;
    public TrackedSet dispatcher;

    public RecomposeScope(Dispatcher2 composition) {
        this.parent = composition;
    }

    public final boolean isActive() {
        Dispatcher2 owner = this.parent;
        // False once reset has cleared the parent, and also when no subscription is set.
        return owner != null && (this.subscription != null ? this.subscription.isValid() : false);
    }

    public final DispatchResult dispatch(Object value) {
        Dispatcher2 parent = this.parent;
        if (parent != null) {
            DispatchResult result = parent.invalidate(this, value);
            if (result != null) {
                return result;
            }
        }
        // Reached both when the scope is detached and when the parent returns null.
        return DispatchResult.IGNORED;
    }

    public final void reset() {
        Dispatcher2 parent = this.parent;
        if (parent != null) {
            parent.onReleased();
        }
        // The parent is notified before being cleared; subscription, flags and position stay as
        // they are.
        this.parent = null;
        this.dispatcher = null;
        this.observer = null;
        this.rootValue = null;
    }

    public final void setRetained(boolean z) {
        // Touches only bit 32: flags 37 becomes 5 when cleared, and 5 becomes 37 when set.
        this.flags = z ? this.flags | 32 : this.flags & -33;
    }
}
