/*
 * Continuation object used to resume a suspended importStrava call on ActivityImporter.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public long offset;
    public String savedString;
    public final ActivityImporter importer;

    public ResumableContinuation(ActivityImporter importer, ContinuationImpl completion) {
        super(completion);
        this.importer = importer;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit of label is set before importStrava is re-entered with null, 0L and this
        // continuation, and result holds the value resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.importer.importStrava(null, 0L, this);
    }
}
