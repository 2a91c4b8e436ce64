/*
 * Tracks which onboarding page is showing and moves it on back and next clicks. The state lives in
 * one MutableStateFlow that starts at WHAT and is returned through getUiState typed as a read-only
 * StateFlow. Every change goes through the compare-and-set loop in setCurrentScreen. Moving past
 * the last page writes the enabled flag to the repository and then calls the caller's callback;
 * moving before the first page only calls its callback.
 */
package co.brivarix.ui.roadrating;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.EventMapper;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.UserWriter;

public final class RoadRatingViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MutableStateFlow _uiState;
    private final EventMapper userRepository;

    public RoadRatingViewModel(EventMapper userRepository) {
        userRepository.getClass();
        this.userRepository = userRepository;
        this._uiState = StateFlowKt.MutableStateFlow(new RoadRatingUiState(RoadRatingScreen.WHAT));
    }

    private final RoadRatingScreen getCurrentScreen() {
        return ((RoadRatingUiState) this._uiState.getValue()).getCurrentScreen();
    }

    public final StateFlow<RoadRatingUiState> getUiState() {
        return this._uiState;
    }

    public final void reset() {
        setCurrentScreen(RoadRatingScreen.WHAT);
    }

    public final void onBackClick(Function0 ifFirst) {
        ifFirst.getClass();
        // At WHEN (ordinal 1) the index is 0 and the state moves to WHAT; at WHAT it is -1, so the
        // state stays and ifFirst runs.
        int screenIndex = getCurrentScreen().ordinal() - 1;
        if (!(screenIndex >= 0)) {
            ifFirst.invoke();
            return;
        }
        setCurrentScreen(((RoadRatingScreen[]) RoadRatingScreen.getEntries().toArray(new RoadRatingScreen[0]))[screenIndex]);
    }

    public final void onNextClick(Function0 onLastScreen) {
        onLastScreen.getClass();
        int screenIndex = getCurrentScreen().ordinal() + 1;
        // With two entries, WHEN gives 2 >= 2: the repository is told the feature is enabled
        // first, then onLastScreen runs, and the state remains WHEN.
        if (screenIndex >= RoadRatingScreen.getEntries().size()) {
            ((UserWriter) this.userRepository).onRoadRatingEnabled(true);
            onLastScreen.invoke();
            return;
        }
        setCurrentScreen(((RoadRatingScreen[]) RoadRatingScreen.getEntries().toArray(new RoadRatingScreen[0]))[screenIndex]);
    }

    private final void setCurrentScreen(RoadRatingScreen screen) {
        MutableStateFlow invalidate$iv = this._uiState;
        Object value;
        // Retry until the state is swapped without a concurrent change in between.
        do {
            value = invalidate$iv.getValue();
        } while (!invalidate$iv.compareAndSet(value, ((RoadRatingUiState) value).copy(screen)));
    }
}
