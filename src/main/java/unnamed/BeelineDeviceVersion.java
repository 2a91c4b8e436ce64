/*
 * Immutable pair of a hardware version and a firmware state that compares by value. equals checks
 * both fields, hashCode combines their hashes, and toString names both.
 */
package unnamed;

public final class BeelineDeviceVersion {
    public final HardwareVersion hardware;
    public final DeviceState firmware;

    /**
     * Both arguments must be non-null. getClass() throws NullPointerException before any field is
     * set, so equals, hashCode and toString can use the fields without null checks.
     */
    public BeelineDeviceVersion(HardwareVersion hardware, DeviceState firmware) {
        hardware.getClass();
        firmware.getClass();
        this.hardware = hardware;
        this.firmware = firmware;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BeelineDeviceVersion)) {
            return false;
        } else {
            BeelineDeviceVersion that = (BeelineDeviceVersion)other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hardware, that.hardware)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.firmware, that.firmware);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold with hardware first. For example, hashes 2 and 5 give
        // 2 * 31 + 5 = 67, while swapping them gives 157.
        int hardwareHash = this.hardware.hashCode() * 31;
        return hardwareHash + this.firmware.hashCode();
    }

    @Override
    public final String toString() {
        return "BeelineDeviceVersion(hardware=" + this.hardware + ", firmware=" + this.firmware + ')';
    }
}
