/*
 * Keeps the locals of a suspended DfuController.findDeviceInDfuMode call across suspension and
 * re-enters that method with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationState extends ContinuationImpl {
    /**
     * L$0, L$1 and I$0 to I$2 hold a ValueRef, a SearchState and three ints between resumptions.
     */
    public ValueRef L$0;
    public SearchState L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public final DfuController this$0;
    public Object result;
    public int state;

    public ContinuationState(DfuController dfuController, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.this$0 = dfuController;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws AccountException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.findDeviceInDfuMode(null, this);
    }
}
