package unnamed;

/**
 * Continuation used while a FlowOperator3 collect is suspended.
 */
public final class CollectContinuation22 extends ContinuationImpl2 {

    public Object result;
    public int label;
    public final FlowOperator3 flow;

    public CollectContinuation22(FlowOperator3 flow, Continuation3 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so collect can tell it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;
        Object collected = this.flow.collect(null, this);
        return collected;
    }
}
