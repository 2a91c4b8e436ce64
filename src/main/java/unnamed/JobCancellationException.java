/*
 * Cancellation exception that holds the job it refers to and can produce a copy of itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException implements ExceptionHolder {

    /**
     * transient, so Java serialization does not write the job.
     */
    public final transient AwaitableBase job;

    public JobCancellationException(final String s, final AwaitableBase job) {
        super(s);
        this.job = job;
    }

    @Override
    public final Throwable createCopy() {
        final String message = this.getMessage();
        // A null message becomes an empty string in the copy. The copy keeps the same job and has
        // this exception as its cause.
        final JobCancellationException exception = new JobCancellationException(((message != null) ? message : ""), this.job);
        exception.initCause(this);
        return exception;
    }
}
