/*
 * Describes a command that turns automatic brightness on or off and encodes it as a three-byte
 * message. Equality and hashing depend only on the flag.
 */
package unnamed;

public final class EnableAutoBrightnessCommand implements ByteArraySerializable {
    public final boolean enabled;

    public EnableAutoBrightnessCommand(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final byte[] toByteArray() {
        // The bytes are laid out as: the set-setting command byte, the auto-brightness setting id
        // byte, then 1 for enabled or 0 for disabled.
        return new byte[]{DeviceCommand.SET_SETTING.toByte(), SettingId.AUTO_BRIGHTNESS_ENABLED.toByte(), (byte) (this.enabled ? 1 : 0)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof EnableAutoBrightnessCommand) {
            return this.enabled == ((EnableAutoBrightnessCommand) obj).enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "EnableAutoBrightness(enable=" + this.enabled + ')';
    }
}
