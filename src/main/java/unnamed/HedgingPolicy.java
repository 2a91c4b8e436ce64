/*
 * An immutable value holding a maximum attempt count, a hedging delay in nanoseconds and a set of
 * non-fatal status codes. equals, hashCode and toString are all built from these three fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final DefaultConfig nonFatalStatusCodes;

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set set) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        // The given Set is not kept; what is stored is the DefaultConfig returned by copyOf.
        this.nonFatalStatusCodes = DefaultConfig.copyOf((Set) set);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class<?> c = o.getClass();
                // Requires the exact class rather than instanceof, so an instance of any other
                // class never equals a HedgingPolicy.
                if (HedgingPolicy.class == c) {
                    HedgingPolicy hedgingPolicy = (HedgingPolicy) o;
                    // All three fields must match; the status-code sets are compared with
                    // EmptySerializerArray.equalSets, not with equals.
                    if (this.maxAttempts == hedgingPolicy.maxAttempts && this.hedgingDelayNanos == hedgingPolicy.hedgingDelayNanos && EmptySerializerArray.equalSets(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, boxed into an array for
        // Arrays.hashCode.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.maxAttempts), Long.valueOf(this.hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    @Override
    public final String toString() {
        ToStringHelper stringHelper = CardUtils.toStringHelper(this);
        // ToStringHelper.add takes the value first and the label second.
        stringHelper.add(this.maxAttempts, "maxAttempts");
        stringHelper.add(this.hedgingDelayNanos, "hedgingDelayNanos");
        stringHelper.add(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return stringHelper.toString();
    }
}
