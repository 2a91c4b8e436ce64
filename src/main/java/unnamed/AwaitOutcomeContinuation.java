/*
 * Continuation that resumes a suspended call: it records the resume value, sets label's sign bit,
 * calls source.G again with itself, and wraps any result other than COROUTINE_SUSPENDED in an
 * Outcome.
 */
package unnamed;

public final class AwaitOutcomeContinuation extends vy1 {
    public final az0 source;
    public Object result;
    public int label;

    public AwaitOutcomeContinuation(az0 source, vy1 baseContinuationImpl) {
        super(baseContinuationImpl);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result_ = this.source.G(null,0,0L,this);
        if (result_ ==  a12.COROUTINE_SUSPENDED) {
            return result_;
        } else return new Outcome(result_);
    }
}
