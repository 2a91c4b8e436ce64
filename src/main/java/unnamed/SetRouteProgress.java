/*
 * Device command that reports route and elevation progress. Its byte layout depends on what the
 * device supports.
 */
package unnamed;

public final class SetRouteProgress implements BikeCommand {
    public final double routeProgress;
    public final double elevationProgress;

    public SetRouteProgress(double routeProgress, double elevationProgress) {
        this.routeProgress = routeProgress;
        this.elevationProgress = elevationProgress;
    }

    @Override
    public final byte[] encode(DeviceState deviceState, BikeType commandContext) {
        byte[] command;
        // Extended devices get the opcode followed by two 2-byte values, each progress scaled to 0
        // to 4095 and rounded, for 5 bytes in all. Route progress 0.5 gives round(2047.5), which
        // is 2048.
        if (deviceState.supports(ByteBoolean.CAPABILITY_EXTENDED)) {
            double progress = this.routeProgress;
            command = kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(new byte[]{DeviceCommand.SET_ROUTE_PROGRESS.toByte()}, ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(progress * 4095.0), 2)), ByteEncoding.toBytes(kotlin.math.MathKt.roundToInt(4095.0 * this.elevationProgress), 2));
        } else if (deviceState.supports(ByteBoolean.CAPABILITY_BASIC)) {
            // Basic devices get the opcode and floor(route × 100) in one byte, so 0.5 gives 50.
            // Elevation is not sent.
            command = new byte[]{DeviceCommand.SET_ROUTE_PROGRESS.toByte(), (byte) ((int) Math.floor(this.routeProgress * 100.0d))};
        } else {
            // Otherwise the waypoint-info opcode is used, with floor(9 × route) and a fixed 10, so
            // 0.5 gives 4.
            command = new byte[]{DeviceCommand.SET_WAYPOINT_INFO.toByte(), (byte) ((int) Math.floor(9.0d * this.routeProgress)), (byte) 10};
        }
        return command;
    }

    @Override
    public final DeviceState requiredState(BikeType commandContext) {
        return ByteBoolean.DEFAULT_STATE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetRouteProgress)) {
            return false;
        }
        SetRouteProgress setRouteProgress = (SetRouteProgress) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which stays
        // consistent with Double.hashCode.
        return Double.compare(this.routeProgress, setRouteProgress.routeProgress) == 0 && Double.compare(this.elevationProgress, setRouteProgress.elevationProgress) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.elevationProgress) + (Double.hashCode(this.routeProgress) * 31);
    }

    @Override
    public final String toString() {
        return "SetRouteProgress(routeProgress=" + this.routeProgress + ", elevationProgress=" + this.elevationProgress + ")";
    }
}
