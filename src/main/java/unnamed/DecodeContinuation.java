/*
 * Suspension state for DialogComposable.decode: it keeps the resumed result and the decoder across
 * a suspension, and resuming calls decode again with itself.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public CharsetDecoder decoder;
  
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks the label so decode can tell a resumption from a fresh call.
    this.label |= Integer.MIN_VALUE;
    return DialogComposable.decode(null, null, this);
  }
  
  public DecodeContinuation(Continuation continuation) {
    super(continuation);
  }
}
