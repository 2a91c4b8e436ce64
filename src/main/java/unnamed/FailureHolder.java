/*
 * Holds a non-null Throwable as a failure value; the static block builds one such instance when
 * the class loads.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable failure;

    static {
        new FailureHolder(new TaggedException("Failure occurred while trying to finish a future.", 1));
    }

    public FailureHolder(Throwable th) {
        boolean areEqual = FutureSupport.enabled;
        if (th == null) {
            throw null;
        }
        this.failure = th;
    }
}
