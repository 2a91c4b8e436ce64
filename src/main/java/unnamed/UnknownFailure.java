/*
 * CloseCause that wraps a non-null throwable and takes its equality, hash and text from that
 * throwable.
 */
package unnamed;

public final class UnknownFailure implements CloseCause {

    public final Throwable cause;

    public UnknownFailure(Throwable cause) {
        // Rejects null at construction, so hashCode and toString can use cause directly.
        cause.getClass();
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFailure)) {
            return false;
        }
        if (EqualityUtil.areEqual(this.cause, ((UnknownFailure) obj).cause)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the cause's own toString, giving for example Unknown(cause=java.io.IOException:
        // closed).
        return "Unknown(cause=" + this.cause + ")";
    }
}
