/*
 * Call factory that wraps the fallback factory's call in an InterceptedCall tied to this adapter,
 * or returns a CounterListener over this adapter when there is no fallback.
 */
package unnamed;

public final class ChainedAdapter extends CallFactory {
    public final CallInterceptor primary;
    public final CallFactory fallback;

    public ChainedAdapter(CallInterceptor primary, CallFactory fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public final TaskAwaiter newCall(MethodSpec message, CallOptionsSpec options) {
        CallFactory next = this.fallback;
        if (next != null) {
            TaskAwaiter call = next.newCall(message, options);
            return new InterceptedCall(this, call);
        }
        return new CounterListener(this);
    }
}
