/*
 * Each resume stores the value in result and flags label. It then calls flow.collect again with
 * null and this continuation, and returns whatever collect returns.
 */
package unnamed;

/**
 * Continuation for flow.collect; the sign bit on label marks resumption.
 */
public final class CollectingFlowContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final CollectingFlow flow;

    public CollectingFlowContinuation(CollectingFlow flow, Continuation3 continuation3) {
        super(continuation3);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
