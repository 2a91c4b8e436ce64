/*
 * Continuation for a suspending collect on CollectingFlow: on resumption it stores the result and
 * re-enters collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation2 extends ContinuationImpl {
  public final CollectingFlow collector;
  public int label;
  public Object result;

  public CollectingContinuation2(
      CollectingFlow flow,
      Continuation completion) {
    super(completion);
    this.collector = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit of label marks this as a resumed call, following the Kotlin
    // continuation convention.
    this.label |= 0x80000000;
    Object object = collector.collect(null, this);
    return object;
  }
}
