/*
 * Holds the journey-type UI state in a MutableStateFlow and exposes it read-only as uiState.
 * setJourneyType writes both flags.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class JourneyTypeViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow _uiState = StateFlowKt.MutableStateFlow(new JourneyTypeUiState());
    private final StateFlow uiState = FlowKt.asStateFlow(_uiState);

    public final StateFlow getUiState() {
        return this.uiState;
    }

    /**
     * Retries compareAndSet until the copy is written over an unchanged value, so an update made
     * at the same moment is not lost.
     */
    public final void setJourneyType(boolean veloUser, boolean motoUser) {
        MutableStateFlow combinedSource = this._uiState;
        MutableStateFlow flow;
        Object value;
        do {
            flow = combinedSource;
        } while (!flow.compareAndSet(value = flow.getValue(), ((JourneyTypeUiState) value).copy(veloUser, motoUser)));
    }
}
