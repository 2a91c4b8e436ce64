/*
 * Resume hook for sz8.P: invokeSuspend stores the result, flags state and re-enters coordinator.P
 * with this object.
 */
package unnamed;

public final class PagerContinuation extends vy1 {
    public final sz8 coordinator;
    public Object result;
    public int state;

    public PagerContinuation(sz8 coordinator, vy1 completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits stay as they were.
        state |= Integer.MIN_VALUE;

        return coordinator.P(this);
    }
}
