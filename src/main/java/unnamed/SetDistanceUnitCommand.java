/*
 * Encodes a request to change the device's distance unit into a three-byte message. It names the
 * setting state it needs, then downgrades any unit the reported device state cannot show to
 * IMPERIAL_DECIMAL before writing that unit's ordinal. Equality and hashing follow the requested
 * unit alone.
 */
package unnamed;

public final class SetDistanceUnitCommand implements BikeCommand {
   public final DistanceUnit unit;

   @Override
   public final DeviceState getRequiredState(CommandContext context) {
      return ByteBoolean.DISTANCE_UNIT_SETTING;
   }

   @Override
   public final byte[] encodeCommand(DeviceState state, CommandContext context) {
      DeviceState feetAndYards = ByteBoolean.FEET_AND_YARDS_UNITS;
      DistanceUnit deviceUnit;
      // Units the device does not support fall back to imperial decimal.
      switch (this.unit) {
         case METRIC:
            deviceUnit = DistanceUnit.METRIC;
            break;
         case IMPERIAL_DECIMAL:
            deviceUnit = DistanceUnit.IMPERIAL_DECIMAL;
            break;
         case IMPERIAL_FEET:
            // Feet and yards both depend on the same FEET_AND_YARDS_UNITS state; when the device
            // state lacks it, a request for IMPERIAL_FEET is sent as IMPERIAL_DECIMAL.
            deviceUnit = state.includes(feetAndYards) ? DistanceUnit.IMPERIAL_FEET : DistanceUnit.IMPERIAL_DECIMAL;
            break;
         case IMPERIAL_YARDS:
            deviceUnit = state.includes(feetAndYards) ? DistanceUnit.IMPERIAL_YARDS : DistanceUnit.IMPERIAL_DECIMAL;
            break;
         case IMPERIAL_METERS:
            deviceUnit = state.includes(ByteBoolean.METERS_UNIT) ? DistanceUnit.IMPERIAL_METERS : DistanceUnit.IMPERIAL_DECIMAL;
            break;
         default:
            WhenBranches.noMatch();
            return null;
      }

      SettingId settingId = SettingId.DISTANCE_UNIT;
      int ordinal = deviceUnit.ordinal();
      // Bytes go in the order command type, setting id, then the chosen unit's ordinal cast to a
      // byte, so reordering the DistanceUnit constants changes what is sent.
      return new byte[]{CommandType.SET_SETTING.toByte(), settingId.toByte(), (byte) ordinal};
   }

   @Override
   public final String toString() {
      return "SetDistanceUnit(unit=" + this.unit + ")";
   }

   @Override
   public final int hashCode() {
      return this.unit.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof SetDistanceUnitCommand)) {
            return false;
         }

         SetDistanceUnitCommand command = (SetDistanceUnitCommand)other;
         if (this.unit != command.unit) {
            return false;
         }
      }

      return true;
   }

   public SetDistanceUnitCommand(DistanceUnit unit) {
      this.unit = unit;
   }
}
