/*
 * Carries HeartRateMonitor.runLoop's suspended state between resumptions: invokeSuspend stores the
 * delivered result, sets the top bit of resultFlags and calls runLoop again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl3 extends ContinuationImpl {
    public LoopState spilled;
    public Object result;
    public int resultFlags;
    public final HeartRateMonitor monitor;

    public ContinuationImpl3(HeartRateMonitor heartRateMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.monitor = heartRateMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.monitor.runLoop(null, this);
    }
}
