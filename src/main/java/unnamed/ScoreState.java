package unnamed;

public final class ScoreState {
    /**
     * Inclusive range 1 to 10 with step 1.
     */
    public static final IntRange DEFAULT_RANGE = new IntRange(1, 10, 1);

    public final ScoreSettings settings;
    public final ScoreRepository repository;

    public final ScopedResource scope;

    public final FlowSource17 scoreFlow;
    public final OffersFlow scoreStateFlow;

    public boolean ready;

    public ScoreState(final ScoreSettings settings, final ScoreRepository repository, final ScopedResource scope) {
        this.settings = settings;
        this.repository = repository;
        this.scope = scope;

        // Starts from an empty snapshot so collectors always see a value; the read-only view
        // shares the same state.
        this.scoreFlow = StateFlowFactory2.MutableStateFlow(new ScoreSnapshot(false, ScoreType.Score, null, ""));
        this.scoreStateFlow = StateFlowViews.asStateFlow(this.scoreFlow);

        ready = true;
    }
}
