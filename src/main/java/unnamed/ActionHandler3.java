package unnamed;

public interface ActionHandler3 extends HandlerBase {

    /**
     * Resolves a request for a route event; suspending, with the continuation carrying the resumed
     * state.
     */
    Object resolveRequest(Route event, CancelByNameTask task, ContinuationImpl2 continuation);

}
