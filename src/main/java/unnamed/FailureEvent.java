/*
 * A ResultEvent that carries an optional StateFlowFactory2 cause and compares equal by that cause.
 * Its text is "Disconnected" for a null cause. For a DisconnectedState it joins the state's int
 * value with "Disconnected(" and ")", and for any other cause it wraps the cause's own string in
 * "Disconnected(" and ")".
 */
package unnamed;

public final class FailureEvent extends ResultEvent {
    public final StateFlowFactory2 cause;

    public FailureEvent(StateFlowFactory2 cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FailureEvent)) {
            return false;
        } else {
            FailureEvent other = (FailureEvent) o;
            if (!EqualityUtil.areEqual(this.cause, other.cause)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null cause hashes to 0; otherwise the cause's own hash is used.
        return this.cause == null ? 0 : this.cause.hashCode();
    }

    @Override
    public final String toString() {
        StateFlowFactory2 cause = this.cause;
        String text;
        if (cause == null) {
            text = "Disconnected";
        } else {
            if (cause instanceof DisconnectedState) {
                DisconnectedState state = (DisconnectedState) cause;
                text = MiscUtils2.concatWithInt(state.value, "Disconnected(", ")");
            } else {
                text = "Disconnected(" + this.cause + ")";
            }
        }

        return text;
    }
}
