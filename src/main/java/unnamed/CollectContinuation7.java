package unnamed;

public final class CollectContinuation7 extends ContinuationBase {

    public final RouteFlow flow;
    public Object result;
    public int label;

    public CollectContinuation7(RouteFlow flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark this call as a resumption.
        this.label = this.label | Integer.MIN_VALUE;

        return this.flow.collect(null, this);
    }
}
