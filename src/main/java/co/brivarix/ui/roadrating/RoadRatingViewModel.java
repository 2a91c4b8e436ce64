package co.brivarix.ui.roadrating;

import kotlin.jvm.functions.Function0;

import unnamed.ValueProvider;
import unnamed.FlowSource17;
import unnamed.CountedList;
import unnamed.EventMapper;
import unnamed.Binding;
import unnamed.ExceptionMapper;
import unnamed.UserPropertiesSyncer;
import unnamed.CombinedSource;

public final class RoadRatingViewModel extends Binding {
    public static final int $stable = 8;
    private final CombinedSource _uiState;
    private final EventMapper userRepository;

    public RoadRatingViewModel(EventMapper userRepository) {
        userRepository.getClass();
        this.userRepository = userRepository;
        // The state always starts on the first screen.
        this._uiState = ExceptionMapper.create(new RoadRatingUiState(RoadRatingScreen.WHAT));
    }

    private final RoadRatingScreen getCurrentScreen() {
        return ((RoadRatingUiState) ((FlowSource17) this._uiState).getValue()).getCurrentScreen();
    }

    public final ValueProvider getUiState() {
        return this._uiState;
    }

    public final void reset() {
        setCurrentScreen(RoadRatingScreen.WHAT);
    }

    /**
     * On the first screen the index would go below zero, so the caller's ifFirst handler runs
     * instead.
     */
    public final void onBackClick(Function0 ifFirst) {
        ifFirst.getClass();
        int screenIndex = getCurrentScreen().ordinal() - 1;
        if (!(screenIndex >= 0)) {
            ifFirst.invoke();
            return;
        }
        // Entries are copied to an array on every call; the index is always in range because of
        // the check above.
        setCurrentScreen(((RoadRatingScreen[]) RoadRatingScreen.getEntries().toArray(new RoadRatingScreen[0]))[screenIndex]);
    }

    /**
     * Moving past the last screen records the road-rating opt-in as true before invoking
     * onLastScreen; the current screen stays the same.
     */
    public final void onNextClick(Function0 onLastScreen) {
        onLastScreen.getClass();
        int screenIndex = getCurrentScreen().ordinal() + 1;
        if (screenIndex >= ((CountedList) RoadRatingScreen.getEntries()).getSize()) {
            ((UserPropertiesSyncer) this.userRepository).setRoadRatingOptIn(true);
            onLastScreen.invoke();
            return;
        }
        setCurrentScreen(((RoadRatingScreen[]) RoadRatingScreen.getEntries().toArray(new RoadRatingScreen[0]))[screenIndex]);
    }

    /**
     * Replaces only the current screen and keeps every other field of the state.
     */
    private final void setCurrentScreen(RoadRatingScreen screen) {
        CombinedSource invalidate$iv = this._uiState;
        Object value;
        // Retry until the state is swapped without a concurrent change in between.
        do {
            value = ((FlowSource17) invalidate$iv).getValue();
        } while (!((FlowSource17) invalidate$iv).compareAndSet(value, ((RoadRatingUiState) value).copy(screen)));
    }
}
