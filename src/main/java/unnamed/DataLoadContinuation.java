/*
 * Holds the suspended state of DataLoading.loadData: the fields keep its locals and step label
 * between suspensions, and resuming re-enters loadData with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DataLoadContinuation extends ContinuationImpl {
    public LoadRepository repository;
    public DecodeOptions source;
    public LoadListener listener;
    public MutableRange store;
    public Object result;
    public int label;

    public DataLoadContinuation(Continuation continuation3) {
        super(continuation3);
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so loadData takes its state from this
        // object and gets nulls for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return DataLoading.loadData(null, null, null, this);
    }
}
