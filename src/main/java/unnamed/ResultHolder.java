/*
 * Holds either a Descriptor or a Throwable, one per constructor, with the other field left null.
 * Holders compare equal by descriptor identity or by error text.
 */
package unnamed;

import java.util.Arrays;

public final class ResultHolder {
    public final Descriptor value;
    public final Throwable error;

    public ResultHolder(Descriptor descriptor) {
        this.value = descriptor;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResultHolder) {
            ResultHolder resultHolder = (ResultHolder) obj;
            Descriptor descriptor = this.value;
            // Descriptors match only when both holders share the same non-null instance. Errors
            // match when their toString texts are equal, so two distinct exceptions with the same
            // type and message compare equal.
            if (descriptor != null && descriptor == resultHolder.value) {
                return true;
            }
            Throwable th = this.error;
            if (th != null) {
                Throwable th2 = resultHolder.error;
                if (th2 == null) {
                    return false;
                }
                String th3 = th.toString();
                String th4 = th2.toString();
                return th3.equals(th4);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public ResultHolder(Throwable th) {
        this.error = th;
        this.value = null;
    }
}
