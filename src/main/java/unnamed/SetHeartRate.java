/*
 * Bike command carrying the current heart rate, the average heart rate and a zone. encode writes a
 * leading byte followed by each value through VarintEncoder with argument 1, and requiredState
 * asks for AwaitClose.DEVICE_STATE. equals, hashCode and toString all work over the same three
 * ints.
 */
package unnamed;

public final class SetHeartRate implements BikeCommand {
  public final int heartRateBpm;

  public final int averageHeartRateBpm;

  public final int zone;

  public SetHeartRate(int heartRateBpm, int averageHeartRateBpm, int zone) {
    this.heartRateBpm = heartRateBpm;
    this.averageHeartRateBpm = averageHeartRateBpm;
    this.zone = zone;
  }

  @Override
  public byte[] encode(DeviceState state, CommandContext context) {
    // Each concat below appends to the end, so the packet order is this byte, then heart rate,
    // then average, then zone. Reordering the steps changes the bytes sent.
    byte[] packet = {51};
    byte[] encodedHeartRate = VarintEncoder.encode(heartRateBpm, 1);
    byte[] heartRatePacket = ArrayUtils2.concat(packet, encodedHeartRate);
    byte[] mean = VarintEncoder.encode(averageHeartRateBpm, 1);
    byte[] meanPacket = ArrayUtils2.concat(heartRatePacket, mean);
    byte[] encodedZone = VarintEncoder.encode(zone, 1);
    return ArrayUtils2.concat(meanPacket, encodedZone);
  }

  @Override
  public DeviceState requiredState(CommandContext context) {
    return AwaitClose.DEVICE_STATE;
  }

  @Override
  public boolean equals(Object other) {
    // Reference equality short-circuits. Otherwise equality needs the same class and all three
    // ints equal; a null argument fails the instanceof test.
    if (this == other) return true;
    else if (!(other instanceof SetHeartRate)) return false;
    SetHeartRate that = (SetHeartRate) other;
    if (this.heartRateBpm != that.heartRateBpm) return false;
    else if (this.averageHeartRateBpm != that.averageHeartRateBpm) return false;
    else if (this.zone != that.zone) return false;
    else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so a heart rate of 70 starts the result at 2170
    // before the average is mixed in and the zone is added.
    int result = Integer.hashCode(this.heartRateBpm) * 31;
    int combined = MiscUtils2.mixHash(averageHeartRateBpm, result, 31);
    return Integer.hashCode(zone) + combined;
  }

  @Override
  public String toString() {
    // The three label strings go in with the first two values; the zone and the closing ")" are
    // handed to HashCombiner.finish.
    StringBuilder builder = MiscUtils2.buildSegments(heartRateBpm, averageHeartRateBpm, "SetHeartRate(heartRateBpm=", ", averageHeartRateBpm=", ", zone=");
    return HashCombiner.finish(zone, ")", builder);
  }
}
