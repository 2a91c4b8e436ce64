package unnamed;

public final class ECoroutineContinuation extends ContinuationImpl2 {
    public Object result;
    public int stateBits;
    public final SuspendOperation operation;

    public ECoroutineContinuation(SuspendOperation operation, ContinuationImpl2 continuation) {
        super(continuation);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so the operation continues from its
        // saved state instead of starting over.
        this.stateBits |= Integer.MIN_VALUE;
        return this.operation.perform(null, this);
    }
}
