/*
 * Bike command asking the device to switch its backlight on or off. It encodes to two bytes, the
 * SET_BACKLIGHT command byte followed by 1 or 0, needs the default device state for every model,
 * and two commands are equal exactly when their enable flags match.
 */
package unnamed;

public final class EnableBacklightCommand implements BikeCommand {

   public final boolean enable;

   public EnableBacklightCommand(boolean enable) {
      this.enable = enable;
   }

   @Override
   public final byte[] encode(DeviceState byteArray, BikeType model) {
      // Both arguments are ignored; for example enable=false yields {command byte, 0}.
      return new byte[]{DeviceCommand.SET_BACKLIGHT.toByte(), (byte) (this.enable ? 1 : 0)};
   }

   @Override
   public final DeviceState requiredState(BikeType deviceModel) {
      return ByteBoolean.DEFAULT_STATE;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EnableBacklightCommand)) {
         return false;
      }
      EnableBacklightCommand backlightCommand = (EnableBacklightCommand) other;
      return this.enable == backlightCommand.enable;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enable);
   }

   @Override
   public final String toString() {
      return "EnableBacklight(enable=" + this.enable + ")";
   }
}
