package unnamed;

public final class InvokeSuspendContinuation extends ContinuationImpl2 {

    public FloatHolder owner;
    public int label;
    public Object result;

    public InvokeSuspendContinuation(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return FloatAnimations.awaitSuspend(null, 0.0f, null, this);
    }

}
