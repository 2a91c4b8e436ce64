/*
 * Holds a score survey's state as a state flow of snapshots for observers, together with the rule
 * for when the survey may reappear. Each callback builds a reference object bound to this state
 * and invokes it. checkForSurvey stores the current time and records a displayed event before it
 * publishes a visible snapshot.
 */
package unnamed;

import co.brivarix.ui.ride.compose.BackReference;
import co.brivarix.ui.ride.compose.DismissReference;
import co.brivarix.ui.ride.compose.SelectScoreReference;
import co.brivarix.ui.ride.compose.SubmitCommentReference;
import co.brivarix.ui.ride.compose.SubmitScoreReference;
import co.brivarix.ui.ride.compose.UpdateCommentReference;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ScoreState {
    /**
     * Scores run from 1 to 10 inclusive.
     */
    public static final IntRange DEFAULT_RANGE = new IntRange(1, 10);

    /** The survey is offered again only this long after it was last shown. */
    private static final long SURVEY_INTERVAL_MS = 90L * 24 * 60 * 60 * 1000;

    public final ScoreSettings settings;
    public final ScoreRepository repository;

    public final CoroutineScope scope;

    public final MutableStateFlow<ScoreSnapshot> scoreFlow;
    /**
     * Read-only view handed to observers; new snapshots are written through scoreFlow.
     */
    public final StateFlow<ScoreSnapshot> uiState;

    public boolean pendingSurveyCheck;

    public ScoreState(final ScoreSettings settings, final ScoreRepository repository, final CoroutineScope scope) {
        this.settings = settings;
        this.repository = repository;
        this.scope = scope;

        // The first snapshot has false as its first argument; checkForSurvey sets it to true when
        // the survey is shown.
        this.scoreFlow = StateFlowKt.MutableStateFlow(new ScoreSnapshot(false, ScoreStep.Score, null, ""));
        this.uiState = FlowKt.asStateFlow(this.scoreFlow);

        pendingSurveyCheck = true;
    }

    /** Shows the survey unless it was shown within the last SURVEY_INTERVAL_MS. */
    public final void checkForSurvey() {
        long now = System.currentTimeMillis();
        Long last = settings.lastPromptTimestamp.get();
        // A missing timestamp means the survey was never shown; with the 90-day window, a last
        // prompt 30 days ago returns early, while one 91 days ago goes on.
        if (last != null && now - last < SURVEY_INTERVAL_MS) {
            return;
        }
        // The timestamp is written before the survey is shown, so a second call inside the window
        // returns early.
        settings.lastPromptTimestamp.set(now);
        repository.save(NpsSurveyEvent.Displayed, null);
        scoreFlow.setValue(new ScoreSnapshot(true, ScoreStep.Score, null, ""));
    }

    // The overlay's callbacks, in the order NpsSurveyOverlay takes them.
    public final void onScoreSelected(int score) {
        // Each callback builds a fresh bound reference, so nothing is cached here between calls.
        new SelectScoreReference(this).invoke(score);
    }

    public final void onSubmit() {
        new SubmitScoreReference(this).invoke();
    }

    public final void onDismiss() {
        new BackReference(this).invoke();
    }

    public final void onFeedbackChanged(String comment) {
        new UpdateCommentReference(this).invoke(comment);
    }

    public final void onSkip() {
        new SubmitCommentReference(this).invoke();
    }

    public final void onClose() {
        new DismissReference(this).invoke();
    }
}
