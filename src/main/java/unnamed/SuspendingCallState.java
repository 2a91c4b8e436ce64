/*
 * Holds the saved values and resume label of a suspended rideSession call between suspension
 * points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SuspendFunctions#rideSession}.
 */
public final class SuspendingCallState extends ContinuationImpl {
  public Object first;

  public String name;

  public String path;

  public Object second;

  public Object result;

  public int label;

  @Override
  public Object invokeSuspend(Object object) {
    result = object;
    // Setting the sign bit of label marks this call as a resume of the saved state rather than a
    // fresh call. The arguments passed are null because the resumed call works from this state
    // object.
    label |= Integer.MIN_VALUE;
    Object value = SuspendFunctions.rideSession(null, null, null, null, null, null, this);
    return value;
  }

  public SuspendingCallState(Continuation completion) {
    super(completion);
  }
}
