package unnamed;

public final class ResultContinuation2 extends ContinuationImpl2 {
    public Object result;
    public int label;

    public FloatHolder source;

    public ResultContinuation2(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the top bit marks the call as a resumption rather than a fresh call.
        label |= 0x80000000;
        // Resumes the computation with empty arguments; the continuation carries the real state.
        return CoroutineHelper.compute(null, 0.0f, this);
    }
}
