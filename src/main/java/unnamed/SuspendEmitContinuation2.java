/*
 * Resume record for IndexedCollector2.emit: it keeps the resumed result and a state label, and on
 * resumption hands itself back to emit with a null value so emit continues from that label.
 */
package unnamed;

public final class SuspendEmitContinuation2 extends vy1
{
    public Object result;
    public int label;
    public final IndexedCollector2 this$0;
    
    public SuspendEmitContinuation2(final IndexedCollector2 this$0, final uy1 continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag the label so emit resumes with this continuation
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
