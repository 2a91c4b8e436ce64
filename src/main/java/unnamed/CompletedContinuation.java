/*
 * Immutable record of a resumed continuation's outcome: the result plus an optional cancel
 * handler, cancellation callback, idempotent-resume token and cancellation cause. The
 * five-argument constructor assigns the fields directly. The mask constructor nulls the arguments
 * whose bits are set and always leaves idempotentResume null. copy replaces at most the handler
 * and the cause, and equals, hashCode and toString cover all five fields.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancelCallback cancelHandler;
    public final TripleArgFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    /**
     * Bits of defaults drop arguments: 2 drops cancelHandler, 4 drops onCancellation and 16 drops
     * cancelCause. For example, defaults 18 keeps only result and onCancellation. idempotentResume
     * is null whatever the mask.
     */
    public CompletedContinuation(Object result, CancelCallback cancelHandler, TripleArgFunction onCancellation, Throwable cancelCause, int defaults) {
        this(result, (defaults & 2) != 0 ? (CancelCallback)null : cancelHandler, (defaults & 4) != 0 ? (TripleArgFunction)null : onCancellation, (Object)null, (defaults & 16) != 0 ? (Throwable)null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume always come from source. A set bit 2 or 16 keeps
     * the source's handler or cause, and a clear bit takes the argument instead. So copy(src, h,
     * c, 18) equals src, while copy(src, h, c, 0) replaces both the handler and the cause.
     */
    public static CompletedContinuation copy(CompletedContinuation source, CancelCallback cancelHandler, Throwable cancelCause, int defaults) {
        Object result = source.result;
        CancelCallback handler = (defaults & 2) != 0 ? source.cancelHandler : cancelHandler;
        TripleArgFunction onCancellation = source.onCancellation;
        Object idempotentResume = source.idempotentResume;
        cancelCause = (defaults & 16) != 0 ? source.cancelCause : cancelCause;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cancelCause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedContinuation) {
                CompletedContinuation that = (CompletedContinuation)other;
                if (!ObjectChecks.areEqual(this.result, that.result)) {
                    return false;
                }

                if (!ObjectChecks.areEqual(this.cancelHandler, that.cancelHandler)) {
                    return false;
                }

                if (!ObjectChecks.areEqual(this.onCancellation, that.onCancellation)) {
                    return false;
                }

                if (!ObjectChecks.areEqual(this.idempotentResume, that.idempotentResume)) {
                    return false;
                }

                if (!ObjectChecks.areEqual(this.cancelCause, that.cancelCause)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Any null field contributes 0, so a record with every field null hashes to 0.
        int causeHash = 0;
        Object field = this.result;
        int resultHash;
        if (field == null) {
            resultHash = 0;
        } else {
            resultHash = field.hashCode();
        }

        field = this.cancelHandler;
        int handlerHash;
        if (field == null) {
            handlerHash = 0;
        } else {
            handlerHash = field.hashCode();
        }

        field = this.onCancellation;
        int cancellationHash;
        if (field == null) {
            cancellationHash = 0;
        } else {
            cancellationHash = field.hashCode();
        }

        field = this.idempotentResume;
        int resumeHash;
        if (field == null) {
            resumeHash = 0;
        } else {
            resumeHash = field.hashCode();
        }

        field = this.cancelCause;
        if (field != null) {
            causeHash = field.hashCode();
        }

        // Folds the five hashes with 31 in the same field order that equals compares, so equal
        // records always hash alike.
        return (((resultHash * 31 + handlerHash) * 31 + cancellationHash) * 31 + resumeHash) * 31 + causeHash;
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }

    public CompletedContinuation(Object result, CancelCallback cancelHandler, TripleArgFunction onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
}
