/*
 * Holds the resume state of a suspended FlowMapper.emit call: on resumption it stores the incoming
 * result, sets the high bit of state, and re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
  public Object result;

  public int state;

  public final FlowMapper owner;

  public EmitContinuation4(FlowMapper flowMapper, Continuation continuation) {
    super(continuation);
    this.owner = flowMapper;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return this.owner.emit(null, this);
  }
}
