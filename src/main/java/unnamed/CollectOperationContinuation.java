package unnamed;

/**
 * Holds the suspended state of a collect call so it can resume at its saved label.
 */
public final class CollectOperationContinuation extends ContinuationBase {

    public CollectOperation collector;
    public FileSource source;
    public boolean started;
    public final CollectOperation owner;
    public int label;
    public Object result;

    public CollectOperationContinuation(CollectOperation collectOperation, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = collectOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the operation continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collect with this continuation so execution continues where it paused.
        return this.owner.collect(null, this);
    }
}
