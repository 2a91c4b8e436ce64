/*
 * A job node that ignores the throwable handed to handleException and instead resumes the stored
 * continuation through the stored Resumer with VoidResult.INSTANCE. It reports itself as not
 * nested-cancellable.
 */
package unnamed;

public final class ContinuationCanceller extends JobNodeBase {
    public final ChannelHandle continuation;
    public final Resumer scope;

    public ContinuationCanceller(ChannelHandle a, Resumer a2) {
        super();
        this.continuation = a;
        this.scope = a2;
    }

    @Override
    public boolean isNestedCancellable() {
        return false;
    }

    @Override
    public void handleException(Throwable t) {
        ChannelHandle continuation = this.continuation;
        this.scope.resume(continuation, VoidResult.INSTANCE);
    }
}
