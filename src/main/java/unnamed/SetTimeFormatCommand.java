/*
 * A device request that sets the time format setting. It expects the AwaitClose.DEFAULT response
 * and encodes as a three-byte command.
 */
package unnamed;

public final class SetTimeFormatCommand implements DeviceRequest {
    public final TimeFormat format;

    public SetTimeFormatCommand(TimeFormat format) {
        // A null format fails here via getClass.
        format.getClass();
        this.format = format;
    }

    @Override
    public final DeviceState responseType(DeviceContext context) {
        return AwaitClose.DEFAULT;
    }

    @Override
    public final byte[] encode(DeviceState state, DeviceContext context) {
        SettingId settingId = SettingId.TIME_FORMAT;
        // The enum ordinal of format is the payload byte, so reordering the TimeFormat constants
        // changes what is sent. For example, the second constant encodes as 1.
        int ordinal = this.format.ordinal();
        settingId.getClass();
        return new byte[]{DeviceCommand.SET_SETTING.toByte(), settingId.toByte(), (byte) ordinal};
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetTimeFormatCommand)) {
            return false;
        }
        SetTimeFormatCommand command = (SetTimeFormatCommand) other;
        // Equality and hashing both depend only on format.
        return this.format == command.format;
    }

    @Override
    public final int hashCode() {
        return this.format.hashCode();
    }

    @Override
    public final String toString() {
        return "SetTimeFormat(format=" + this.format + ")";
    }
}
