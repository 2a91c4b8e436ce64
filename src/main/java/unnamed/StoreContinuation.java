/*
 * Coroutine frame for ContinuationOwner.resume. It has fields for a list, an owner, text, an
 * entry, an index and a count, plus the resumed result and label. None of these fields are set
 * here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class StoreContinuation extends ContinuationImpl {
    public List items;
    public ContinuationOwner owner;
    public String text;
    public RequestEntry entry;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ContinuationOwner receiver;

    public StoreContinuation(ContinuationOwner uHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.receiver = uHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label = this.label | Integer.MIN_VALUE;
        // Sets the label's top bit, then re-enters resume with null and zero arguments and this
        // frame as its continuation.
        return this.receiver.resume(null, 0, 0, null, this);
    }
}
