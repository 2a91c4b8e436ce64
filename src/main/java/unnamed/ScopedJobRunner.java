package unnamed;

/**
 * Job that runs block as a coroutine once started, with itself as receiver and completion.
 */
public final class ScopedJobRunner extends AbstractJob {
    public final Continuation3 continuation;

    public ScopedJobRunner(CoroutineContext2 context, BinaryFunction block) {
        super(context, false);
        // The coroutine is created suspended; onStarted resumes it through the context
        // interceptor.
        this.continuation = CoroutineUtils.createCoroutine(block, this, this);
    }

    @Override
    public final void onStarted() {
        try {
            ContinuationUtils.resume(
                    CoroutineUtils.intercept(this.continuation), UnitObject.INSTANCE
            );
        } catch (Throwable error) {
            CoroutineFailures.handleException(
                    error, this
            );
            // handleException is expected to rethrow; this line only satisfies the compiler's flow
            // analysis.
            throw null;
        }
    }

}
