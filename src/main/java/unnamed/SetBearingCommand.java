/*
 * Bike command that carries a bearing and encodes it as the SET_BEARING opcode byte, followed by
 * the bytes ByteEncoding.toBytes returns for the rounded bearing with size 2.
 */
package unnamed;

public final class SetBearingCommand implements BikeCommand {
    public final double bearing;

    @Override
    public final DeviceState requiredState(BikeType context) {
        // The same required state is returned whatever the bike type.
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final byte[] encode(DeviceState type, BikeType context) {
        byte[] command = new byte[] { DeviceCommand.SET_BEARING.toByte() };
        // roundToInt rounds to the nearest whole number, so 89.6 becomes 90. The short cast keeps
        // only the low 16 bits, so 40000 becomes -25536.
        byte[] degrees = ByteEncoding.toBytes((short) kotlin.math.MathKt.roundToInt(bearing), 2);
        return kotlin.collections.ArraysKt.plus(command, degrees);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SetBearingCommand)) return false;
        SetBearingCommand other = (SetBearingCommand) obj;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0.
        return Double.compare(this.bearing, other.bearing) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.bearing);
    }

    @Override
    public final String toString() {
        return "SetBearing(bearing=" + this.bearing + ')';
    }

    public SetBearingCommand(double bearing) {
        this.bearing = bearing;
    }
}
