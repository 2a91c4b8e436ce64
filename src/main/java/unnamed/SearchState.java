package unnamed;

public final class SearchState {

    public final SearchProvider context;

    public final SettingsStore scope;

    public final FlowSource17 isLoading;
    public final FlowSource17 isRefreshing;
    public final FlowSource17 query;
    public final FlowSource17 selectedItem;
    public final FlowSource17 items;
    public final FlowSource17 error;

    /**
     * Query starts empty, loading flags false, selection and error null, items empty; a coroutine
     * is launched on the main dispatcher right away.
     */
    public SearchState(SearchProvider context) {
        context.getClass();
        this.context = context;
        Boolean initialValue = false;
        FlowSource17 state = ExceptionMapper.stateOf(initialValue);
        this.isLoading = state;
        state = ExceptionMapper.stateOf(initialValue);
        this.isRefreshing = state;
        state = ExceptionMapper.stateOf("");
        this.query = state;
        state = ExceptionMapper.stateOf(null);
        this.selectedItem = state;
        state = ExceptionMapper.stateOf(DefaultSerializer.EMPTY);
        this.items = state;
        state = ExceptionMapper.stateOf(null);
        this.error = state;
        IoDispatcher ioDispatcher = DispatcherHolder.dispatcher;
        SettingsStore scope = CoroutineScopeFactory.create(MainDispatcherHolder.mainDispatcher);
        this.scope = scope;
        EmptySerializerArray.launch(scope, null, new SuspendLambdaRunner(this, null, 16));
    }

    public final void setQuery(String query) {
        FlowSource17 state = this.query;
        // A changed query clears the current selection before the new query is stored; setting the
        // same text keeps it.
        if (!query.equals(state.getValue())) {
            FlowSource17 state0 = this.selectedItem;
            state0.setValue(null);
        }
        state.getClass();
        state.update(null, query);
    }
}
