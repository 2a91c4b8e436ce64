/*
 * Three kinds of sync work, each answering fixed policy questions: whether it displaces a queued
 * request, whether it needs an unmetered network, and whether a given failure kind holds it back.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.NoWhenBranchMatchedException;

public enum SyncMode {
    RIDER,
    TRIPS_LISTENER,
    PERIODIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final boolean getDisplacesQueuedRequest() {
        return this == RIDER;
    }

    public final boolean getRequiresUnmeteredNetwork() {
        return this == PERIODIC;
    }

    /**
     * RIDER is never held back, TRIPS_LISTENER by any non-null failure, and PERIODIC only by
     * FailureKind.PERMANENT; for example, PERIODIC with another failure kind returns false.
     */
    public final boolean isHeldBackBy(FailureKind failureKind) {
        switch (this) {
            case RIDER:
                return false;
            case TRIPS_LISTENER:
                return failureKind != null;
            case PERIODIC:
                return failureKind == FailureKind.PERMANENT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
