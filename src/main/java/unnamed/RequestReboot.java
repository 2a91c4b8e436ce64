/*
 * Device command asking for a reboot of the given type, sent as two bytes: the reboot command
 * byte, then the type's ordinal.
 */
package unnamed;

import co.brivarix.beelinedevice.BeelineDevice.RebootType;

public final class RequestReboot implements ByteArraySerializable {
    public final RebootType type;

    public RequestReboot(RebootType rebootType) {
        this.type = rebootType;
    }

    @Override
    public byte[] toByteArray() {
        // The ordinal is cast to a byte, so reordering the RebootType constants changes the bytes
        // that are sent.
        return new byte[]{DeviceCommand.REBOOT.toByte(), (byte) this.type.ordinal()};
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof RequestReboot && this.type == ((RequestReboot) other).type;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return "RequestReboot(type=" + this.type + ")";
    }
}
