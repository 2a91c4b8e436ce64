package unnamed;

public final class DeviceState2 {
    public final OfferItem device;
    public final LookupValue state;

    public DeviceState2(OfferItem offerItem, LookupValue lookupValue) {
        this.device = offerItem;
        this.state = lookupValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceState2)) {
            return false;
        }
        DeviceState2 device2 = (DeviceState2) obj;
        // Equal only when both device and state are equal; neither field may be null or equals
        // throws.
        if (!this.device.equals(device2.device) || !this.state.equals(device2.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier so the order of device and state affects the hash.
        return this.state.hashCode() + (this.device.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Device(device=" + this.device + ", state=" + this.state + ")";
    }
}
