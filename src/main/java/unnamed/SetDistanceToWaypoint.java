/*
 * Bike command for a distance, encoded as the SET_DISTANCE byte followed by four distance bytes;
 * instances compare by value.
 */
package unnamed;

public final class SetDistanceToWaypoint implements BikeCommand {
    public final double distance;

    public SetDistanceToWaypoint(double distance) {
        this.distance = distance;
    }

    @Override
    public final byte[] encode(DeviceState state, BikeType context) {
        // The distance is rounded to an Int first, so 12.5 becomes 13; a NaN distance makes
        // roundToInt throw IllegalArgumentException.
        return kotlin.collections.ArraysKt.plus(new byte[] {DeviceCommand.SET_DISTANCE.toByte()}, ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(distance), 4));
    }

    @Override
    public final DeviceState requiredState(BikeType context) {
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetDistanceToWaypoint)) {
            return false;
        }
        SetDistanceToWaypoint command = (SetDistanceToWaypoint) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode.
        return Double.compare(this.distance, command.distance) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.distance);
    }

    @Override
    public final String toString() {
        return "SetDistanceToWaypoint(distance=" + this.distance + ")";
    }
}
