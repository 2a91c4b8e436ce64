package unnamed;

public final class CollectContinuation19 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowSwitchCollector flow;

    public CollectContinuation19(FlowSwitchCollector flow, Continuation3 completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so collect sees it was resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }


}
