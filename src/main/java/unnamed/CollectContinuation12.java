package unnamed;

public final class CollectContinuation12 extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final FlowOperator flow;

    public CollectContinuation12(FlowOperator flow, Continuation3 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
