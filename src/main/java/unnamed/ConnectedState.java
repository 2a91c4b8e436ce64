package unnamed;

public final class ConnectedState extends ConnectionState {
    public final CoroutineScope2 state;

    public ConnectedState(CoroutineScope2 stateInfo) {
        super();
        this.state = stateInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectedState)) {
            return false;
        }
        // Equality and hash follow the wrapped state, which must not be null for hashCode.
        return EqualityUtils.areEqual(this.state, ((ConnectedState) other).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        // The text form omits the state, so distinct connections print the same.
        return "Connected";
    }
}
