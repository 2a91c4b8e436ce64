package co.brivarix.ui.onboarding.marketing;

import unnamed.ValueProvider;
import unnamed.FlowSource17;
import unnamed.StateFlowFactory2;
import unnamed.Binding;
import unnamed.ExceptionMapper;
import unnamed.CombinedSource;

/**
 * Holds the user's journey-type choice as an observable UI state, starting with both flags false.
 */
public final class JourneyTypeViewModel extends Binding {
    public static final int $stable = 8;
    private final CombinedSource _uiState = ExceptionMapper.create(new JourneyTypeUiState(false, false, 3, null));
    private final ValueProvider uiState = StateFlowFactory2.asReadOnly(_uiState);

    public final ValueProvider getUiState() {
        return this.uiState;
    }

    public final void setJourneyType(boolean veloUser, boolean motoUser) {
        CombinedSource combinedSource = this._uiState;
        FlowSource17 flow;
        Object value;
        // Compare-and-set loop. It retries until no concurrent update has replaced the value, so
        // the write is never lost.
        do {
            flow = (FlowSource17) combinedSource;
        } while (!flow.compareAndSet(value = flow.getValue(), ((JourneyTypeUiState) value).copy(veloUser, motoUser)));
    }
}
