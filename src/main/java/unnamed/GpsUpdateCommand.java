package unnamed;

public final class GpsUpdateCommand implements EncryptedCommand {
    public final double accuracy;
    public final double bearing;
    public final float speed;

    public GpsUpdateCommand(double bearing, double accuracy, float speed) {
        this.bearing = bearing;
        this.accuracy = accuracy;
        this.speed = speed;
    }

    @Override // unnamed.EncryptedCommand
    public final byte[] encodePayload(DeviceFilter filter, BikeType bikeType) {
        // Layout is the command byte, then a 2-byte bearing, a 2-byte accuracy and a 4-byte speed.
        // Bearing -90 becomes 270. Accuracy is clamped to 0..65535. Speed 3.5 is sent as 350.
        return ArrayUtils2.concat(ArrayUtils2.concat(ArrayUtils2.concat(new byte[]{CommandCode.SET_GPS_BEARING.toByte()}, ByteEncoding.toBytes((short) AngleUtils.roundToInt(((this.bearing + 360.0) % 360.0)), 2)), ByteEncoding.toBytes((short) AngleUtils.roundToInt(Math.max(0.0d, Math.min(65535.0d, this.accuracy))), 2)), ByteEncoding.toBytes(AngleUtils.roundToInt(this.speed * 100.0d), 4));
    }

    @Override // unnamed.EncryptedCommand
    public final DeviceFilter getRequestType(BikeType bikeType) {
        return AwaitClose.REQUEST_TYPE;
    }

    public final int hashCode() {
        return Float.hashCode(this.speed) + DescriptorUtil.hashWithDouble(Double.hashCode(this.bearing) * 31, 31, this.accuracy);
    }

    public final String toString() {
        StringBuilder builder = DescriptorUtil.builderWithDouble("GpsUpdate(bearing=", this.bearing, ", accuracy=");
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
        // Double.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, matching
        // hashCode.
        return Double.compare(this.bearing, gpsUpdateCommand.bearing) == 0 && Double.compare(this.accuracy, gpsUpdateCommand.accuracy) == 0 && Float.compare(this.speed, gpsUpdateCommand.speed) == 0;
    }
}
