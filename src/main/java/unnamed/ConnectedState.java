package unnamed;

public final class ConnectedState extends ConnectionState {
    public final ConnectedDevice device;

    public ConnectedState(ConnectedDevice stateInfo) {
        super();
        this.device = stateInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectedState)) {
            return false;
        }
        // Equality and hash follow the wrapped device, which must not be null for hashCode.
        return java.util.Objects.equals(this.device, ((ConnectedState) other).device);
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    @Override
    public final String toString() {
        // The text form omits the device, so distinct connections print the same.
        return "Connected";
    }
}
