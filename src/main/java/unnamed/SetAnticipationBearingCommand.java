/*
 * Encodes a bike command that sets an anticipation bearing: one SET_ANTICIPATION_BEARING byte
 * followed by the bearing as a short via ByteEncoding. The required device state is the default
 * one.
 */
package unnamed;

public final class SetAnticipationBearingCommand implements BikeCommand {
    public final Double bearing;

    public SetAnticipationBearingCommand(Double bearing) {
        this.bearing = bearing;
    }

    @Override
    public final byte[] encode(DeviceState deviceState, BikeType commandContext) {
        // Adding 360 before % wraps negatives: -90 gives 270, 450 gives 90, and 359.6 rounds to
        // 360. Java's % keeps the dividend's sign, so a bearing below -360 stays negative.
        Double bearing = this.bearing;
        // no bearing is sent as -1
        short value = bearing != null ? (short) kotlin.math.MathKt.roundToInt((bearing.doubleValue() + 360.0) % 360.0) : (short) -1;
        byte[] commandByte = new byte[]{DeviceCommand.SET_ANTICIPATION_BEARING.toByte()};
        byte[] encoded = ByteEncoding.toBytes(value, 2);
        return kotlin.collections.ArraysKt.plus(commandByte, encoded);
    }

    @Override
    public final DeviceState requiredState(BikeType commandContext) {
        // The BikeType is ignored; every instance requires ByteBoolean.DEFAULT_STATE.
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
        Double bearing = this.bearing;
        return bearing == null ? 0 : bearing.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAnticipationBearing(bearing=" + this.bearing + ")";
    }
}
