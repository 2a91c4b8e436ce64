/*
 * Holds the suspended state of a ClockSource.request call. Resuming stores the result, marks the
 * label and calls request again with this same continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation14 extends ContinuationImpl {
  public Object result;
  public int label;
  public long timestamp;
  public HardwareVersion hardwareVersion;
  public final ClockSource owner;

  public SuspendContinuation14(ClockSource owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit follows the Kotlin coroutine convention that flags a resumed call as
    // opposed to a first call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.request(null, this);
  }
}
