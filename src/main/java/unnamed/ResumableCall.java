package unnamed;

/**
 * Saved locals for a suspended CallExecutor.execute call, kept so it can resume.
 */
public final class ResumableCall extends ContinuationImpl2 {
    public GmtDate date;
    public PendingRequest request;
    public CoroutineContext2 context;
    public Object result;
    public int label;
    public final CallExecutor owner;

    public ResumableCall(CallExecutor callExecutor, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = callExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resumption for execute.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, this);
    }
}
