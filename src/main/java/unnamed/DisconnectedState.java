/*
 * Immutable disconnected state carrying the close reason, with equality and hash based only on
 * that reason.
 */
package unnamed;

public final class DisconnectedState implements LookupValue {
    public final CloseCause reason;

    public DisconnectedState(CloseCause reason) {
        this.reason = reason;
    }

    @Override
    public final String toString() {
        return "Disconnected(reason=" + this.reason + ")";
    }

    @Override
    public final int hashCode() {
        // reason must be non-null here, because its hashCode is called directly.
        return this.reason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisconnectedState)) {
            return false;
        } else {
            DisconnectedState var2 = (DisconnectedState) other;
            return EqualityUtil.areEqual(this.reason, var2.reason);
        }
    }
}
