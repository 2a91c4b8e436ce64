/*
 * Lifecycle host that owns a LifecycleStateRegistry and drives it from two tracked states, state
 * and targetState. Both start at INITIALIZED. Callers set either field and then call syncState,
 * which moves the registry to whichever state has the lower ordinal.
 */
package unnamed;

public final class RegistryLifecycleOwner implements LifecycleHost {
    public final LifecycleStateRegistry lifecycleRegistry = new LifecycleStateRegistry(this, true);
    public LifecycleState state;
    public LifecycleState targetState;

    public RegistryLifecycleOwner() {
        LifecycleState initialState = LifecycleState.INITIALIZED;
        this.state = initialState;
        this.targetState = initialState;
    }

    public final void syncState() {
        LifecycleState lowerState;
        // The lower ordinal wins, so the registry is never moved beyond either tracked state.
        if (this.state.ordinal() < this.targetState.ordinal()) {
            lowerState = this.state;
        } else {
            lowerState = this.targetState;
        }
        LifecycleStateRegistry lifecycleRegistry = this.lifecycleRegistry;
        // A registry still at INITIALIZED is not moved directly to DESTROYED; the call returns
        // with no change.
        if (lifecycleRegistry.currentState == LifecycleState.INITIALIZED && lowerState == LifecycleState.DESTROYED) {
            return;
        }
        lifecycleRegistry.moveToState(lowerState);
    }

    @Override // unnamed.LifecycleHost
    public final LifecycleSource getLifecycle() {
        return this.lifecycleRegistry;
    }
}
