/*
 * Continuation frame for DfuController.findDevice: on resumption it stores the delivered value and
 * calls findDevice again with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final DfuController controller;

    public FContinuation(DfuController dfuController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = dfuController;
    }

    @Override
    public final Object invokeSuspend(Object result) throws AccountException {
        this.result = result;
        // Setting the sign bit marks the frame as resumed; any AccountException from findDevice
        // passes straight out.
        this.stateBits |= Integer.MIN_VALUE;
        return this.controller.findDevice(null, this);
    }
}
