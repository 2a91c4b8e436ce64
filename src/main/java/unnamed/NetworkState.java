/*
 * Immutable value object recording five boolean facts about a network connection, with value-based
 * equals, hashCode and toString. Two instances are equal exactly when all five flags match.
 * hashCode folds the flags in declaration order, so equal states always hash alike.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object that) {
        // Identity shortcut; the same instance is equal without comparing fields.
        if (this == that) {
            return true;
        }
        if (!(that instanceof NetworkState)) {
            return false;
        }
        NetworkState otherState = (NetworkState) that;
        // Flags are compared in declaration order, and the first mismatch returns false.
        if (this.isConnected != otherState.isConnected) {
            return false;
        }
        if (this.isValidated != otherState.isValidated) {
            return false;
        }
        if (this.isMetered != otherState.isMetered) {
            return false;
        }
        if (this.isNotRoaming != otherState.isNotRoaming) {
            return false;
        }
        return this.isBlocked == otherState.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example, a connected state
        // starts at 1231 * 31 = 38161 before the next flags are folded in.
        int connectedHash = Boolean.hashCode(this.isConnected);
        int h0 = connectedHash * 31;
        // combineHash folds isValidated, isMetered and isNotRoaming in turn with multiplier 31.
        int h1 = DescriptorUtil.combineHash(h0, 31, this.isValidated);
        int h2 = DescriptorUtil.combineHash(h1, 31, this.isMetered);
        int h3 = DescriptorUtil.combineHash(h2, 31, this.isNotRoaming);
        // isBlocked's hash is added last without a further multiply by 31.
        int blockedHash = Boolean.hashCode(this.isBlocked);
        return blockedHash + h3;
    }

    @Override
    public final String toString() {
        // Gives output such as NetworkState(isConnected=true, isValidated=true, isMetered=false,
        // isNotRoaming=true, isBlocked=false).
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(", isBlocked=");
        sb.append(this.isBlocked);
        sb.append(')');
        return sb.toString();
    }
}
