/*
 * Keeps the suspended state of FlowOwner.resume; invokeSuspend stores the resumed value, sets the
 * sign bit of label while keeping its other bits, and re-enters resume with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeAwaiter extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowOwner owner;

  public ResumeAwaiter(
      final FlowOwner owner,
      final ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.resume(null, null, null, this);
  }
}
