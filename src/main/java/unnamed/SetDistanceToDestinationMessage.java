package unnamed;

/**
 * Command that sends the remaining distance, and the elevation when the device supports it.
 */
public final class SetDistanceToDestinationMessage implements BikeCommand {

    public final double distance;

    public final Double elevation;

    public SetDistanceToDestinationMessage(double distance, Double elevation) {
        this.distance = distance;
        this.elevation = elevation;
    }

    @Override
    public final DeviceState requiredState(BikeType context) {
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final byte[] encode(DeviceState messageType, BikeType context) {
        // Layout: a one-byte command code, then the distance rounded to a whole number in 4 bytes.
        byte[] output = kotlin.collections.ArraysKt.plus(new byte[]{DeviceCommand.SET_DISTANCE_TO_DESTINATION.toByte()}, ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(this.distance), 4));
        // The elevation field (rounded the same way) is appended only if the firmware supports it
        // and a value is present. Otherwise the frame stays 5 bytes, or 9 bytes with elevation.
        if (messageType.supports(ByteBoolean.ELEVATION)) {
            Double elevation = this.elevation;
            if (elevation != null) {
                return kotlin.collections.ArraysKt.plus(output, ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(elevation.doubleValue()), 4));
            }
        }
        return output;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetDistanceToDestinationMessage)) {
            return false;
        }
        SetDistanceToDestinationMessage other = (SetDistanceToDestinationMessage) o;
        // Double.compare is used so that NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equals consistent with hashCode.
        if (Double.compare(distance, other.distance) != 0) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(elevation, other.elevation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Double.hashCode(distance) * 31;
        Double elevation = this.elevation;
        return result + (elevation == null ? 0 : elevation.hashCode());
    }

    @Override
    public final String toString() {
        return "SetDistanceToDestination(distance=" + distance + ", elevation=" + elevation + ")";
    }
}
