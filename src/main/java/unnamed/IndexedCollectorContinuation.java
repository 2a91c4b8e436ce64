/*
 * Holds the resume state for a suspended IndexedCollector emit. When resumed, it stores the
 * incoming value, sets the sign bit of label, and calls flow.emit again with itself as the
 * continuation.
 */
package unnamed;

public final class IndexedCollectorContinuation extends ContinuationBase {
  public Object result;

  public int label;

  public final IndexedCollector flow;

  public IndexedCollectorContinuation(IndexedCollector listener, ContinuationHandle continuation) {
    super(continuation);
    this.flow = listener;
  }


  @Override
  public final Object invokeSuspend(Object input) {
    this.result = input;
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
