/*
 * Resumption frame for BluetoothBondManager.removeBond. When resumed, invokeSuspend stores the
 * result, sets the sign bit of state and calls removeBond again with a null first argument and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public final BluetoothBondManager owner;
    public Object result;
    public int state;

    public FlowCollectContinuation9(BluetoothBondManager manager, ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.removeBond(null, this);
    }
}
