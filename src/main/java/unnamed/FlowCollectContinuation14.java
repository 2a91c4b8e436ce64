package unnamed;

/**
 * Holds the state of a suspended emit call so it can be resumed later.
 */
public final class FlowCollectContinuation14 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final TransformCollector flow;

    public FlowCollectContinuation14(TransformCollector flow, Continuation3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that it is resuming, not starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
