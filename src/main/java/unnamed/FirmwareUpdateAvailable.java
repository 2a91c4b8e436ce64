/*
 * Device status saying a firmware update is available for the device with the given MAC address;
 * two statuses are equal when their addresses match, and the hash comes from the address.
 */
package unnamed;

public final class FirmwareUpdateAvailable implements DeviceStatusType {
    public final String macAddress;

    public FirmwareUpdateAvailable(String macAddress) {
        this.macAddress = macAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FirmwareUpdateAvailable && this.macAddress.equals(((FirmwareUpdateAvailable) obj).macAddress);
    }

    public final int hashCode() {
        return this.macAddress.hashCode();
    }

    public final String toString() {
        return "FirmwareUpdateAvailable(macAddress=" + this.macAddress + ")";
    }
}
