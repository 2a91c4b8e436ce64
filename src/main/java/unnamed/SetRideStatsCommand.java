/*
 * Bike command carrying the current ride's totals: distance, elevation, average speed and an
 * optional moving time. It encodes them into one payload headed by the SET_CURRENT_RIDE_STATS byte
 * and always reports the ride stats command type; equality and hashing cover all four fields.
 */
package unnamed;

public final class SetRideStatsCommand implements BikeCommand {

   public final double distance;
   public final double averageSpeed;
   public final double elevation;
   public final IntToText movingTime;

   /**
    * Parameters come in the order distance, elevation, average speed, unlike the field declaration
    * order, so callers must match this signature.
    */
   public SetRideStatsCommand(double distance, double elevation, double averageSpeed, IntToText movingTime) {
      this.distance = distance;
      this.elevation = elevation;
      this.averageSpeed = averageSpeed;
      this.movingTime = movingTime;
   }

   /**
    * Layout: one command byte, then 4-byte rounded distance, 4-byte rounded elevation, 4-byte
    * speed times 100, and 4 bytes of moving time when present, so 17 bytes with it and 13 without.
    * Both arguments are ignored.
    */
   @Override
   public final byte[] toPayload(DeviceState byteArray, CommandContext model) {
      byte[] rideStats = new byte[]{DeviceCommand.SET_CURRENT_RIDE_STATS.toByte()};
      byte[] first = ArrayUtils2.concat(rideStats, CommonUtils.toByteArray(AngleUtils.roundToInt(this.distance), 4));
      byte[] second = ArrayUtils2.concat(first, CommonUtils.toByteArray(AngleUtils.roundToInt(this.elevation), 4));
      // Scaling by 100 keeps two decimals as an integer: an average speed of 5.25 is sent as 525.
      byte[] third = ArrayUtils2.concat(second, CommonUtils.toByteArray(AngleUtils.roundToInt(100 * this.averageSpeed), 4));
      // A null moving time appends an empty array, so the payload simply ends after the speed; the
      // mask turns a stored -1 into 4294967295.
      IntToText movingTime = this.movingTime;
      // the moving time is sent as an unsigned 32-bit value
      return ArrayUtils2.concat(third, movingTime != null ? CommonUtils.toByteArray(Long.valueOf(movingTime.value & 0xffffffffL), 4) : new byte[0]);
   }

   @Override
   public final DeviceState getCommandType(CommandContext deviceModel) {
      // The same command type is used whatever the device context.
      return ByteBoolean.RIDE_STATS_TYPE;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SetRideStatsCommand)) {
         return false;
      }
      SetRideStatsCommand command = (SetRideStatsCommand) other;
      // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, keeping equals consistent
      // with Double.hashCode.
      if (Double.compare(this.distance, command.distance) != 0) {
         return false;
      }
      if (Double.compare(this.elevation, command.elevation) != 0) {
         return false;
      }
      if (Double.compare(this.averageSpeed, command.averageSpeed) != 0) {
         return false;
      }
      if (!EqualityUtil.areEqual(this.movingTime, command.movingTime)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int distanceHash = Double.hashCode(this.distance) * 31;
      double elevation = this.elevation;
      int elevationHash = HashCombiner.combine(distanceHash, 31, elevation);
      double averageSpeed = this.averageSpeed;
      int speedHash = HashCombiner.combine(elevationHash, 31, averageSpeed);
      IntToText movingTime = this.movingTime;
      if (movingTime == null) {
         return speedHash;
      }
      // The moving time's hash is added last without a further multiply; a null moving time
      // contributes nothing.
      return Integer.hashCode(movingTime.value) + speedHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = HashCombiner.startBuilder("SetRideStats(distance=", this.distance, ", elevation=");
      sb.append(this.elevation);
      sb.append(", averageSpeed=");
      sb.append(this.averageSpeed);
      sb.append(", movingTime=");
      sb.append(this.movingTime);
      sb.append(")");
      return sb.toString();
   }
}
