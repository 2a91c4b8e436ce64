package unnamed;

public final class CollectContinuation13 extends ContinuationImpl2 {
    public final SourceFlow flow;
    public int label;
    public Object result;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so collect can tell it from a fresh
        // call and clear the bit before reading the state.
        this.label |= Integer.MIN_VALUE;
        // The collector is passed as null because on resumption collect reads its saved state from
        // this continuation.
        return this.flow.collect(null, this);
    }

    public CollectContinuation13(SourceFlow flow, Continuation3 continuation) {
        super(continuation);
        this.flow = flow;
    }
}
