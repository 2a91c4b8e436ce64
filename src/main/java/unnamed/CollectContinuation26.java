/*
 * Holds the suspended state of MappingFlow.collect: each resumption records the delivered value in
 * result, sets the top bit of label, and re-enters collect with a null first argument and this
 * continuation, returning whatever collect returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation26 extends ContinuationImpl {
  public Object result;
  public int label;
  public final MappingFlow flow;

  public CollectContinuation26(MappingFlow mappingFlow, Continuation continuation3) {
    super(continuation3);
    this.flow = mappingFlow;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    int i = label | 0x80000000;
    label = i;
    return flow.collect(null, this);
  }
}
