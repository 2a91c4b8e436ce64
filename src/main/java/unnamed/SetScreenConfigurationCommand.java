/*
 * Command that sets the screen configuration, encoded as three bytes and compared by its config
 * value.
 */
package unnamed;

public final class SetScreenConfigurationCommand implements ByteArraySerializable {
    public final SpeedometerMode config;

    public SetScreenConfigurationCommand(SpeedometerMode config) {
        this.config = config;
    }

    @Override
    public final byte[] toByteArray() {
        // The bytes are the command, the setting id, then the config's ordinal. A mode at ordinal
        // 2 gives a third byte of 2, so reordering the SpeedometerMode constants changes the
        // encoding.
        return new byte[]{DeviceCommand.SET_SETTING.toByte(), SettingId.SCREEN_CONFIGURATION.toByte(), (byte) this.config.ordinal()};
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof SetScreenConfigurationCommand) && this.config == ((SetScreenConfigurationCommand) other).config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return "SetScreenConfiguration(config=" + this.config + ")";
    }
}
