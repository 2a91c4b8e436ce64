/*
 * Sends the phone's battery charge level as a two-byte command. Neither the device state nor the
 * bike type changes the bytes, and the same default state is required for any bike type.
 */
package unnamed;

public final class SetPhoneBatteryLevelCommand implements BikeCommand {
    public final int chargeLevelPercentage;

    public SetPhoneBatteryLevelCommand(int chargeLevelPercentage) {
        this.chargeLevelPercentage = chargeLevelPercentage;
    }

    @Override
    public final byte[] encode(DeviceState deviceState, BikeType commandContext) {
        // The cast keeps only the low eight bits: 100 becomes 0x64, while 200 is stored as the
        // byte -56.
        return new byte[]{DeviceCommand.SET_PHONE_BATTERY_LEVEL.toByte(), (byte) this.chargeLevelPercentage};
    }

    @Override
    public final DeviceState requiredState(BikeType commandContext) {
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SetPhoneBatteryLevelCommand) && this.chargeLevelPercentage == ((SetPhoneBatteryLevelCommand) obj).chargeLevelPercentage;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.chargeLevelPercentage);
    }

    @Override
    public final String toString() {
        return "SetPhoneBatteryLevel(chargeLevelPercentage=" + this.chargeLevelPercentage + ")";
    }
}
