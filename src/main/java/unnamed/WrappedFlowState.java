/*
 * Wraps a StateSource. Snapshots come straight from the delegate. Shown and hidden observations
 * are both derived from one boolean state flow that starts as false, and they differ only in the
 * mode (1 or 0) passed to VisibilityFlow.
 */
package unnamed;

import java.util.Objects;

public final class WrappedFlowState implements StateSource {

    public final StateSource delegate;
    public final FlowSource17 stateFlow;
    public Flow4 flow;


    public WrappedFlowState(StateSource delegate) {
        Objects.requireNonNull(delegate, "delegate is null");
        this.delegate = delegate;
        // Starts as the empty flow source; it is the only field that is not final.
        this.flow = EmptyFlowSource.INSTANCE;
        this.stateFlow = ExceptionMapper.createStateFlow(Boolean.FALSE);
    }

    @Override
    public SettingsSection getSnapshot() {
        return delegate.getSnapshot();
    }

    @Override
    public Flow4 observeShown() {
        return FlowBuildersKt.transformFlow(this.stateFlow, new VisibilityFlow(null, this, 1));
    }

    @Override
    public Flow4 observeHidden() {
        return FlowBuildersKt.transformFlow(this.stateFlow, new VisibilityFlow(null, this, 0));
    }

}
