/*
 * Holds the suspended state of FlowMapper.emit: each resumption records the delivered value in
 * result, sets the top bit of label, and re-enters emit with a null first argument and this
 * continuation, returning emit's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation28 extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowMapper flow;

  public EmitContinuation28(FlowMapper flowMapper, Continuation continuation3) {
    super(continuation3);
    this.flow = flowMapper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    int i = label | 0x80000000;
    label = i;
    return flow.emit(null, this);
  }
}
