/*
 * Holds the suspended state of checkCachedFile, storing the resumed value and setting label's sign
 * bit before calling it again with itself as the continuation.
 */
package unnamed;

public final class TextContinuation extends vy1 {
    public String key;
    public Object result;
    public int label;
    public final ExtendedFabAnimator this$0;

    public TextContinuation(ExtendedFabAnimator extendedFabAnimator, vy1 continuation) {
        super(continuation);
        this.this$0 = extendedFabAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkCachedFile(null, this);
    }
}
