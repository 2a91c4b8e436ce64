/*
 * Device command that sends a GPS fix: bearing, accuracy and speed. encode packs the values into a
 * byte array headed by the SET_GPS_BEARING command byte. The command needs the same default device
 * state for every bike type.
 */
package unnamed;

public final class GpsUpdateCommand implements BikeCommand {
    public final double accuracy;
    public final double bearing;
    public final float speed;

    public GpsUpdateCommand(double bearing, double accuracy, float speed) {
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    @Override // unnamed.BikeCommand
    public final byte[] encode(DeviceState filter, BikeType bikeType) {
        // Bearing is shifted into [0, 360) and rounded, so -90 becomes 270. Accuracy is clamped to
        // 0..65535 and rounded. Speed is scaled by 100 and rounded, so 5.25 becomes 525. The field
        // widths passed are 2, 2 and 4.
        return kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(new byte[]{DeviceCommand.SET_GPS_BEARING.toByte()}, ByteEncoding.toBytes((short) kotlin.math.MathKt.roundToInt(((this.bearing + 360.0) % 360.0)), 2)), ByteEncoding.toBytes((short) kotlin.math.MathKt.roundToInt(Math.max(0.0d, Math.min(65535.0d, this.accuracy))), 2)), ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(this.speed * 100.0d), 4));
    }

    @Override // unnamed.BikeCommand
    public final DeviceState requiredState(BikeType bikeType) {
        // The bike type is ignored; every bike gets the same state.
        return ByteBoolean.DEFAULT_STATE;
    }

    public final int hashCode() {
        return Float.hashCode(this.speed) + HashCombiner.mix(Double.hashCode(this.bearing) * 31, 31, this.accuracy);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("GpsUpdate(bearing=").append(this.bearing).append(", accuracy=");
        builder.append(this.accuracy);
        builder.append(", speed=");
        builder.append(this.speed);
        builder.append(")");
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsUpdateCommand)) {
            return false;
        }
        GpsUpdateCommand gpsUpdateCommand = (GpsUpdateCommand) obj;
        // Double.compare and Float.compare treat NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==.
        return Double.compare(this.bearing, gpsUpdateCommand.bearing) == 0 && Double.compare(this.accuracy, gpsUpdateCommand.accuracy) == 0 && Float.compare(this.speed, gpsUpdateCommand.speed) == 0;
    }
}
