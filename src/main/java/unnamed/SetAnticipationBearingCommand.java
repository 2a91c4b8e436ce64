package unnamed;

/**
 * Equality and hash depend only on the bearing, including when it is null.
 */
public final class SetAnticipationBearingCommand implements BikeCommand {
    public final Double bearing;

    public SetAnticipationBearingCommand(Double d) {
        this.bearing = d;
    }

    @Override
    public final byte[] encode(DeviceState deviceState, BikeType commandContext) {
        Double d = this.bearing;
        // no bearing is sent as -1
        short n = d != null ? (short) kotlin.math.MathKt.roundToInt((d.doubleValue() + 360.0) % 360.0) : (short) -1;
        // Layout: one command byte, followed by the bytes shortToBytes produces for the value.
        byte[] arrby = new byte[]{DeviceCommand.SET_ANTICIPATION_BEARING.toByte()};
        byte[] encoded = ByteEncoding.toBytes(n, 2);
        return kotlin.collections.ArraysKt.plus(arrby, encoded);
    }

    @Override
    public final DeviceState requiredState(BikeType commandContext) {
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetAnticipationBearingCommand)) {
            return false;
        }
        SetAnticipationBearingCommand other = (SetAnticipationBearingCommand) object;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bearing, other.bearing);
    }

    @Override
    public final int hashCode() {
        Double d = this.bearing;
        // A null bearing hashes to 0.
        return d == null ? 0 : d.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAnticipationBearing(bearing=" + this.bearing + ")";
    }
}
