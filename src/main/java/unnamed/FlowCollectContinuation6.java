package unnamed;

public final class FlowCollectContinuation6 extends ContinuationImpl2 {
    public final SwitchingFlow flow;
    public int label;
    public Object result;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call so collect restores its state instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

    public FlowCollectContinuation6(SwitchingFlow switchingFlow, Continuation3 continuation) {
        super(continuation);
        this.flow = switchingFlow;
    }
}
