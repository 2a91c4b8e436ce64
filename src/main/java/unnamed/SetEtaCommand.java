/*
 * Device command that carries an hour byte and a minute byte, serialized as three bytes after the
 * SET_ETA command code, with value equality over both fields.
 */
package unnamed;

public final class SetEtaCommand implements ByteArraySerializable {
    public final byte hour;
    public final byte minute;

    public SetEtaCommand(byte hour, byte minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetEtaCommand)) {
            return false;
        }
        SetEtaCommand setEtaCommand = (SetEtaCommand) obj;
        if (this.hour != setEtaCommand.hour) {
            return false;
        }
        if (this.minute != setEtaCommand.minute) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in base 31; for example, hour 1 and minute 2 give 1 * 31 + 2 = 33.
        return Byte.hashCode(this.minute) + (Byte.hashCode(this.hour) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetEta(hour=");
        sb.append(UnsignedByte.toUnsignedString(this.hour));
        sb.append(", minute=");
        sb.append(UnsignedByte.toUnsignedString(this.minute));
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final byte[] toByteArray() {
        // Layout is the command byte first, then hour, then minute; for example, 14:30 gives the
        // command byte followed by 14 and 30.
        return new byte[]{DeviceCommand.SET_ETA.toByte(), this.hour, this.minute};
    }
}
