package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl2 {
    public final SuspendingSource flow;
    public int label;
    public Object result;

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resumption; consume reads its state from this continuation, hence the null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.flow.consume(null, this);
    }

    public SuspendContinuation7(SuspendingSource suspendingSource, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.flow = suspendingSource;
    }
}
